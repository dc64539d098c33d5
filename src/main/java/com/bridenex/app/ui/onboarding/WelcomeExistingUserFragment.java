/*
 * Welcome screen for existing users. onCreateView inflates its layout, binds views, injects the
 * presenter and attaches itself as the existing user view.
 */
package com.bridenex.app.ui.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.ui.common.PageFragment;

import io.bridenex.live.R;

public class WelcomeExistingUserFragment extends Fragment implements ExistingUserView, PageFragment {

  @Inject
  OnboardingPresenter presenter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_welcome_existing_user, container, false);
    ButterKnife.bind(this, view);
    // Injection must come before the next line, because presenter is null until the component sets
    // it.
    ComponentHolder.get().inject(this);
    presenter.attachExistingUserView(this);
    return view;
  }

  /**
   * Bound to the continue button through the generated binding's click listener.
   */
  @OnClick(R.id.button_continue)
  protected void onContinueClick() {
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
