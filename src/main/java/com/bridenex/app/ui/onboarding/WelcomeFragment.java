/*
 * First onboarding screen. After binding and injection, it registers with the presenter as the
 * login/sign-up view. The login button asks the presenter to move to the legal screen. Sneak peek
 * marks the preference, calls the helper that adds dummy profile data, and opens MainActivity
 * directly.
 */
package com.bridenex.app.ui.onboarding;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.ProfileHelper;
import com.bridenex.app.ui.common.PageFragment;
import com.bridenex.app.ui.main.MainActivity;

import io.bridenex.live.R;
import io.realm.Realm;

public class WelcomeFragment extends Fragment implements LoginSignUpView, PageFragment {

  @BindView(R.id.button_login_sign_up)
  Button loginButton;

  @Inject
  OnboardingPresenter presenter;

  /**
   * realm and preferences are read only by the sneak peek handler.
   */
  @Inject
  Realm realm;

  @Inject
  SharedPreferences preferences;

  public static WelcomeFragment newInstance() {
    return new WelcomeFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_welcome, container, false);
    ButterKnife.bind(this, view);
    // Must precede attachLoginSignUpView, because presenter, realm and preferences stay null until
    // injection.
    ComponentHolder.get().inject(this);
    presenter.attachLoginSignUpView(this);
    return view;
  }

  @OnClick(R.id.button_login_sign_up)
  protected void onLoginSignUpButtonClicked() {
    // The bound button is passed as the view argument of goToLegal.
    presenter.goToLegal(loginButton);
  }

  @OnClick(R.id.button_sneak_peek)
  protected void onSneakPeekClick() {
    AppPrefs.setSneakPeek(preferences);
    // Runs before MainActivity starts, so the helper's changes to realm are made before the main
    // screen opens.
    ProfileHelper.addDummyDataIfEmpty(realm);
    startActivity(new Intent(getActivity(), MainActivity.class));
    // Finishing the host activity keeps back from returning to onboarding.
    getActivity().finish();
  }
}
