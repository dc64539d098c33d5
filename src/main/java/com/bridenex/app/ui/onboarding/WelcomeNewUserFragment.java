/*
 * Welcome screen for new users. onCreateView inflates its layout, binds the start button, injects
 * the presenter and attaches itself as the new user view. A click on start then asks the presenter
 * for the profile set-up screen.
 */
package com.bridenex.app.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.ui.common.PageFragment;

import io.bridenex.live.R;

public class WelcomeNewUserFragment extends Fragment implements NewUserView, PageFragment {

  @BindView(R.id.button_start)
  Button startButton;

  @Inject
  OnboardingPresenter presenter;

  public static WelcomeNewUserFragment newInstance() {
    return new WelcomeNewUserFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_welcome_new_user, container, false);
    ButterKnife.bind(this, view);
    // Has to run before attachNewUserView, since presenter is null until injected.
    ComponentHolder.get().inject(this);
    presenter.attachNewUserView(this);
    return view;
  }

  @OnClick(R.id.button_start)
  protected void onStartClick() {
    // The bound button is passed as the view argument of goToSetUpProfile.
    presenter.goToSetUpProfile(startButton);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
