/*
 * Implements the onboarding presenter over ApiService calls that run on the io scheduler and are
 * observed on the Android main thread. Each result goes to a small observer class that reports
 * back through the attached views. On the login side, UserFetchObserver passes a successful fetch
 * to signInWithFirebase, whose FirebaseSignInCallback ends in handleUserResponse. Photo upload
 * runs uploadFile, PhotoUrlObserver, uploadImage and PhotoUploadCallback, then pollPhotoStatus.
 * Views must be attached before requests whose observers use them, because navigator,
 * profilePhotosView and errorView are dereferenced without null checks.
 */
package com.bridenex.app.ui.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.bridenex.app.model.Profile;
import com.bridenex.app.service.ApiHolder;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.service.ImageUploadTask;
import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.service.responses.UserResponse;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.ProfileHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class OnboardingPresenterImpl implements OnboardingPresenter {

    private final String TAG = OnboardingPresenterImpl.class.getSimpleName();
    private final Context context;
    private ApiService userService;
    private ApiHolder serverService;
    /**
     * Package-private, like navigator, profilePhotosView and errorView, so the observer classes in
     * this package can call the attached views directly.
     */
    RetryableView retryableView;
    private ExistingUserView existingUserView;
    private NewUserView newUserView;
    private LoginSignUpView loginSignUpView;
    private OnboardingStateMarker stateMarker;
    OnboardingView navigator;
    ProfilePhotosView profilePhotosView;
    /**
     * The "user" key holds the user id used by saveProfile and uploadFile.
     */
    final SharedPreferences preferences;
    /**
     * Realm used by PhotoDeleteObserver to find the image to clear; saveProfile and uploadFile use
     * the realm passed to them instead.
     */
    final io.realm.Realm realm;
    private FirebaseAuth firebaseAuth;
    ErrorView errorView;

    public OnboardingPresenterImpl(final ApiService userService, final ApiHolder serverService, final Context context, final SharedPreferences preferences, final io.realm.Realm realm) {
        this.userService = userService;
        this.serverService = serverService;
        this.context = context;
        this.preferences = preferences;
        this.realm = realm;
        firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * Every goTo method forwards to the navigator with the shared view unchanged, so the navigator
     * must be attached first.
     */
    @Override
    public void goToAbout(final View sharedView) {
        navigator.goToAbout(sharedView);
    }

    @Override
    public void goToEducationCareer(final View sharedView) {
        navigator.goToEducationCareer(sharedView);
    }

    @Override
    public void goToEnterEmail(final View sharedView) {
        navigator.goToEnterEmail(sharedView);
    }

    @Override
    public void goToIslam(final View sharedView) {
        navigator.goToIslam(sharedView);
    }

    @Override
    public void goToLegal(final View sharedView) {
        navigator.goToLegal(sharedView);
    }

    @Override
    public void goToPersonalDetails(final View sharedView) {
        navigator.goToPersonalDetails(sharedView);
    }

    @Override
    public void goToProfileImages(final View sharedView) {
        navigator.goToProfileImages(sharedView);
    }

    @Override
    public void goToSelfieVerification(final View sharedView) {
        navigator.goToSelfieVerification(sharedView);
    }

    @Override
    public String getEmail() {
        // Returns userService.getEmail(). Callers show this value as the email and resend
        // sign-in with it.
        return userService.getEmail();
    }

    @Override
    public void setCode(final String code) {
        // The code stays in ApiService as the pin until verifyUser reads and encrypts it, so
        // setCode must precede verifyUser.
        userService.setPin(code);
    }

    @Override
    public void hideProgress() {
        navigator.hideProgress();
    }

    @Override
    public void goToNextStep() {
        navigator.goToVerifyUser();
    }

    @Override
    public void deletePhoto(final String photoId) {
        // The same photo id is both the request argument and the id PhotoDeleteObserver matches.
        userService.deletePhoto(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhotoDeleteObserver(this, photoId));
    }

    @Override
    public void attachOnboardingView(final OnboardingView onboardingView) {
        navigator = onboardingView;
    }

    @Override
    public void attachLoginSignUpView(final LoginSignUpView loginSignUpView) {
        this.loginSignUpView = loginSignUpView;
    }

    @Override
    public void attachMarkerView(final OnboardingMarkerView onboardingMarkerView) {

    }

    @Override
    public void attachRetryableView(final RetryableView retryableView) {
        this.retryableView = retryableView;
    }

    @Override
    public void attachExistingUserView(final ExistingUserView existingUserView) {
        this.existingUserView = existingUserView;
    }

    @Override
    public void attachNewUserView(final NewUserView newUserView) {
        this.newUserView = newUserView;
    }

    @Override
    public void attachStateView(final OnboardingStateMarker onboardingStateMarker) {
        stateMarker = onboardingStateMarker;
    }

    @Override
    public void attachErrorView(final ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void attachProfilePhotosView(final ProfilePhotosView profilePhotosView) {
        this.profilePhotosView = profilePhotosView;
    }

    @Override
    public void signIn(final String email, boolean shouldShowCode) {
        // The show-code flag goes to SignInResultObserver together with this presenter.
        userService.authenticateEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignInResultObserver(this, shouldShowCode));
    }

    @Override
    public void verifyUser() {
        // The pin is passed through AppPrefs.encrypt before the request.
        String pin = AppPrefs.encrypt(userService.getPin());
        userService.authenticateUser(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyResultObserver(this));
    }

    void signInWithFirebase(final UserResponse userResponse, final LoginResponse loginResponse) {
        // The login response's Firebase token is used as the custom token; completion goes to
        // FirebaseSignInCallback.
        firebaseAuth.signInWithCustomToken(loginResponse.getFirebaseToken())
                .addOnCompleteListener(new FirebaseSignInCallback(this, loginResponse, userResponse));
    }

    /**
     * The login response is held by UserFetchObserver until the current user is fetched, and only
     * then can Firebase sign-in start.
     */
    void fetchUser(final LoginResponse loginResponse) {
        userService.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserFetchObserver(this, loginResponse));
    }

    /**
     * Banned is checked before deactivated, so a user flagged as both sees the banned screen. A
     * successful response with no user goes to main. A failed response reaches the banned screen
     * only when its error code equals "E1900". A null response or any other error resets the
     * navigator.
     */
    void handleUserResponse(final UserResponse userResponse) {

        if (userResponse != null && userResponse.isSuccess()) {
            if (userResponse.getUser() != null && userResponse.getUser().isBanned()) {
                navigator.goToBannedUser();
                return;
            }

            if (userResponse.getUser() != null && userResponse.getUser().isDeactivated()) {
                navigator.goToReactivateAccount();
            } else {
                navigator.goToMain();
            }
        } else if (userResponse != null && userResponse.getError() != null && userResponse.getError().getCode() != null && userResponse.getError().getCode().equals("E1900")) {
            navigator.goToBannedUser();
        } else {
            navigator.reset();
        }
    }

    @Override
    public void saveProfile(final io.realm.Realm realm, boolean goToMain) {
        // Progress is shown first; the else branch below hides it, or ProfileSaveObserver does
        // once the request finishes.
        navigator.showProgress();

        final String userId = preferences.getString("user", null);
        Profile profile = ProfileHelper.getCurrentProfile(realm);
        // Without a stored user id or a current profile, nothing is sent and the overlay is hidden.
        if (userId != null && profile != null) {
            // Runs before copyFromRealm, so whatever updateCompleteFlag writes to the managed
            // profile is present in the copy that is sent.
            ProfileHelper.updateCompleteFlag(realm, profile);
            // apiProfile is an unmanaged copy from realm.copyFromRealm(profile), then adjusted by
            // makeAPIFriendly from profile before upload.
            final Profile apiProfile = realm.copyFromRealm(profile);
            Profile.makeAPIFriendly(apiProfile, profile);
            navigator.showProgress();
            userService.updateProfile(userId, apiProfile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileSaveObserver(this, goToMain));
        } else {
            navigator.hideProgress();
        }
    }

    @Override
    public void goToSetUpProfile(final View sharedView) {
        navigator.goToSetUpProfile(sharedView);
    }

    @Override
    public void uploadFile(final File file, final String photoId, final io.realm.Realm realm) {
        // userId is null when no "user" key is stored, and it is passed to getSignedPhotoUrl as it
        // is.
        String userId = preferences.getString("user", null);
        userService.getSignedPhotoUrl(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhotoUrlObserver(this, realm, photoId, file));
    }

    void uploadImage(final String url, final File file, final String photoId) {
        // photoId here is the id from the upload response, not the local image id. execute("")
        // starts the task, whose callback polls on success or reports an upload error.
        new ImageUploadTask(url, file, new PhotoUploadCallback(this, photoId)).execute("");
    }

    void pollPhotoStatus(final String photoId) {
        // Passes null as the second argument of pollPhotoStatus.
        userService.pollPhotoStatus(photoId, null);
    }

    @Override
    public void reactivateAccount(boolean resetSwipes) {
        // ReactivateResultObserver then goes to main on success or shows errorView.
        userService.reactivateUser(resetSwipes).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReactivateResultObserver(this));
    }
}
