package com.bridenex.app.ui.onboarding;

import android.view.View;

/**
 * Steps and states the presenter can drive. The View arguments may be null; SignInResultObserver
 * passes null to goToCheckEmail.
 */
public interface OnboardingView {

  void hideProgress();

  void goToEnterEmail(View view);

  void goToProfileSetup();

  void goToCheckEmail(View view);

  void goToLegal(View view);

  void goToPersonalDetails(View view);

  void goToIslam(View view);

  void goToEducationCareer(View view);

  void goToAbout(View view);

  void goToProfileImages(View view);

  void goToSelfieVerification(View view);

  void goToSetUpProfile(View view);

  void showLoading();

  void showNetworkError();

  void showCodeError();

  void showEmailError();

  void clearErrors();

  void reset();

  void onBackPressed2();

  void finishOnboarding();

  void showSignInError();
}
