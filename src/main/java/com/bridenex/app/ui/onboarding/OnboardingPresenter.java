/*
 * Contract between the onboarding screens and the logic behind them. Screens register through the
 * attach methods, then call request methods (sign-in, verification, profile save, photo upload and
 * delete, reactivation) and goTo methods that take a shared view for the screen transition. Code
 * entry uses getEmail, setCode and goToNextStep.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import io.realm.Realm;

import java.io.File;

public interface OnboardingPresenter {

    void verifyUser();

    /**
     * goToMain is passed as false by OnBoardingFinishCallback's confirm.
     */
    void saveProfile(Realm realm, boolean goToMain);

    void uploadFile(File file, String photoId, Realm realm);

    /**
     * The email screen passes true and the code screen's resend passes false.
     */
    void signIn(final String email, boolean showCheckEmail);

    void reactivateAccount(boolean resetSwipes);

    void attachOnboardingView(OnboardingView navigator);

    void attachRetryableView(RetryableView retryableView);

    void attachMarkerView(OnboardingMarkerView markerView);

    void attachProfilePhotosView(ProfilePhotosView profilePhotosView);

    void attachErrorView(ErrorView errorView);

    void attachStateView(OnboardingStateMarker stateView);

    void attachExistingUserView(ExistingUserView existingUserView);

    void attachNewUserView(NewUserView newUserView);

    void attachLoginSignUpView(LoginSignUpView loginSignUpView);

    void goToSetUpProfile(View view);

    String getEmail();

    void deletePhoto(String photoId);

    void setCode(String code);

    void hideProgress();

    void goToNextStep();

    void goToAbout(View view);

    void goToEducationCareer(View view);

    void goToEnterEmail(View view);

    void goToIslam(View view);

    void goToLegal(View view);

    void goToPersonalDetails(View view);

    void goToProfileImages(View view);

    void goToSelfieVerification(View view);
}
