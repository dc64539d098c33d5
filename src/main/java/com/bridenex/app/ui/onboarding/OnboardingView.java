/*
 * Contract the presenter and its observers call to steer onboarding: goTo methods switch screens,
 * some taking the view that triggered the move. The remaining calls show or hide progress, report
 * auth, sign-in and profile-update errors, and reset.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

public interface OnboardingView {

  void hideProgress();

  void goToEnterEmail(View view);

  void goToVerifyUser();

  /**
   * SignInResultObserver passes null here, so implementations must accept a null view.
   */
  void goToCheckEmail(View view);

  void goToLegal(View view);

  void goToPersonalDetails(View view);

  void goToIslam(View view);

  void goToEducationCareer(View view);

  void goToAbout(View view);

  void goToProfileImages(View view);

  void goToSelfieVerification(View view);

  void goToSetUpProfile(View view);

  void showAuthError();

  void showProgress();

  void goToMain();

  void goToBannedUser();

  void showUpdateProfileError();

  void reset();

  void goToReactivateAccount();

  void showAuthenticateError();

  void showSignInError();
}
