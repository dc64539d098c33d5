/*
 * Hosts both onboarding and profile editing in one activity. Most goTo methods swap the fragment
 * in layout_content through showFragment, and the presenter makes these calls after onCreate
 * attaches the activity as its view. Two flags decide how the user leaves: isEditMode, read once
 * from the launching intent, and canPopActivity, which most navigation steps set. Back and Up
 * first let a BackPressHandler fragment use the press. After that they either pop normally or go
 * to saveAndExit, which saves the profile in edit mode and does nothing otherwise. Errors show
 * alerts through DialogHelper, and goToMain, goToBannedUser and reset move on to another activity.
 */
package com.bridenex.app.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.ContentFrameLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.bridenex.app.di.ComponentHolder;
import com.bridenex.app.screen.Screen;
import com.bridenex.app.screen.ScreenTrackingActivity;
import com.bridenex.app.setup.DialogHelper;
import com.bridenex.app.ui.main.MainActivity;
import com.bridenex.app.ui.profile.AboutFragment;
import com.bridenex.app.ui.profile.BackPressHandler;
import com.bridenex.app.ui.profile.EducationAndCareerFragment;
import com.bridenex.app.ui.profile.IdentityAndIslamFragment;
import com.bridenex.app.ui.profile.PersonalDetailsFragment;
import com.bridenex.app.ui.profile.ProfileFragment;
import com.bridenex.app.ui.profile.ProfilePhotosFragment;
import com.bridenex.app.ui.profile.SelfieFragment;
import com.bridenex.app.ui.subscription.SubscriptionActivity;

import io.bridenex.live.R;

public class OnBoardingActivity extends ScreenTrackingActivity implements OnboardingView {

    OnboardingPresenter presenter;

    io.realm.Realm realm;

    @BindView(R.id.layout_progress)
    RelativeLayout progressLayout;

    @BindView(R.id.text_view_title)
    TextView titleToolbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_content)
    ContentFrameLayout contentFrameLayout;

    /**
     * Set only in onCreate from the "isEdit" extra. It decides the first fragment, whether the
     * toolbar is shown, and whether saveAndExit saves anything.
     */
    private boolean isEditMode;
    /**
     * When true, back goes to super.onBackPressed, which pops the back stack or finishes; when
     * false, back goes to saveAndExit. Most goTo methods set it true, goToVerifyUser and
     * goToWelcomeNewUser set it false, and it is forced false whenever ProfileFragment is current.
     */
    private boolean canPopActivity;

    private FragmentManager fragmentManager;

    /**
     * Returns null when DialogHelper shows the sneak peek dialog instead, so callers must check
     * for null before starting it. Otherwise the intent carries isEdit=true, and onCreate then
     * starts on ProfileFragment with the toolbar visible.
     */
    public static Intent createEditIntent(Context context, SharedPreferences preferences, io.realm.Realm realm) {

        final boolean isSneakPeek = DialogHelper.showSneakPeekIfNeeded(context, preferences, realm);

        if (!isSneakPeek) {
            final Intent intent = new Intent(context, OnBoardingActivity.class);
            intent.putExtra("isEdit", true);
            return intent;
        }

        return null;
    }

    @Override
    public void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void goToVerifyUser() {
        showFragment(VerifyUserFragment.newInstance(), true, true);
        // With false here, back from the verification screen goes to saveAndExit instead of
        // popping to the previous step; outside edit mode that press does nothing.
        this.canPopActivity = false;
    }

    @Override
    public void goToAbout(View view) {
        showFragment(AboutFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToCheckEmail(View view) {
        showFragment(CodeEntryFragment.newInstance(false), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToEducationCareer(View view) {
        showFragment(EducationAndCareerFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToEnterEmail(View view) {
        showFragment(EnterEmailFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToIslam(View view) {
        showFragment(IdentityAndIslamFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToLegal(View view) {
        showFragment(LegalAgreementFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToPersonalDetails(View view) {
        showFragment(PersonalDetailsFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToProfileImages(View view) {
        showFragment(ProfilePhotosFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToSelfieVerification(View view) {
        showFragment(SelfieFragment.newInstance(), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void goToSetUpProfile(View view) {
        // This is the only step that sets the toolbar title; onCreate makes the toolbar visible
        // only in edit mode.
        toolbar.setTitle("Profile");
        showFragment(ProfileFragment.newInstance(false), true, true);
        this.canPopActivity = true;
    }

    @Override
    public void showAuthError() {
        final String title = getString(R.string.auth_error);
        final String body = getString(R.string.auth_error_body);
        final String yesOption = getString(R.string.ok);

        DialogHelper.showAlert(
                this,
                title,
                body,
                yesOption,
                null,
                true,
                new MainActivityNavigationCallback(this)
        );
    }

    @Override
    public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToMain() {
        final Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish takes onboarding off the stack, so back from MainActivity does not come here.
        finish();
    }

    public void goToSubscription(View view) {
        final Intent intent = new Intent(this, SubscriptionActivity.class);
        // Unlike the other goTo methods, this one uses its view argument, as the shared element of
        // a scene transition matched by the transition_name_subscription string.
        final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, getString(R.string.transition_name_subscription));
        startActivity(intent, options.toBundle());
    }

    public void goToWelcomeNewUser(View view) {
        showFragment(WelcomeNewUserFragment.newInstance(), true, true);
        this.canPopActivity = false;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely while the current fragment is a BackPressHandler that used it.
        if (fragmentHandledBackPress()) {
            return;
        }

        // A current ProfileFragment always sends back to saveAndExit, whatever an earlier step
        // set.
        if (isProfileFragmentShown()) {
            this.canPopActivity = false;
        }

        // For example, outside edit mode after goToWelcomeNewUser, canPopActivity and isEditMode
        // are both false, so the press is swallowed.
        if (!this.canPopActivity) {
            saveAndExit();
        } else {
            super.onBackPressed();
        }
    }

    private boolean fragmentHandledBackPress() {
        // showFragment adds every fragment with the tag "fragment", so this lookup finds the one
        // it placed in layout_content.
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment");
        return (fragment instanceof BackPressHandler) && ((BackPressHandler) fragment).handleBackPress();
    }

    private boolean isProfileFragmentShown() {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment");
        return fragment != null && fragment instanceof ProfileFragment;
    }

    private void saveAndExit() {
        if (this.isEditMode) {
            showProgress();
            // The progress overlay shown first is hidden by hideProgress, which showFragment calls
            // after every transaction.
            presenter.saveProfile(realm, true);
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // setContentView must come before ButterKnife.bind(this), which finds the views in the
        // activity's content.
        setContentView(R.layout.activity_on_boarding);

        // Injection must come before attachOnboardingView, since presenter is null until then.
        ComponentHolder.get().inject(this);

        ButterKnife.bind(this);

        setScreen(Screen.ON_BOARDING);
        presenter.attachOnboardingView(this);

        // Stored before the showFragment calls below, which read this field.
        this.fragmentManager = getSupportFragmentManager();

        final Intent intent = getIntent();
        // These defaults hold when the intent has no extras: the new-user flow, starting on
        // WelcomeFragment with popping allowed.
        this.isEditMode = false;
        this.canPopActivity = true;
        boolean isChangePictures = false;

        if (intent != null) {
            this.isEditMode = intent.getBooleanExtra("isEdit", false);
            isChangePictures = intent.getBooleanExtra("editImages", false);
        }

        if (this.isEditMode) {
            this.toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(this.toolbar);

            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
            }

            // "editImages" only matters together with "isEdit". With both true the screen opens
            // straight on ProfilePhotosFragment; with "isEdit" alone it opens on ProfileFragment.
            if (isChangePictures) {
                // Initial fragments are added without a back stack entry, so there is no earlier
                // step to pop back to.
                showFragment(ProfilePhotosFragment.newInstance(), false, false);
            } else {
                showFragment(ProfileFragment.newInstance(this.isEditMode), false, false);
            }
        } else {
            showFragment(WelcomeFragment.newInstance(), false, false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and up the window gets no exit transition, so its content is not
            // animated out when another activity starts.
            getWindow().setExitTransition(null);
        }

        FirebaseAuth.getInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {

            // Up on ProfileFragment saves directly. Result code 4000 is set for the caller,
            // canPopActivity is cleared, and saveProfile runs without the progress overlay that
            // saveAndExit shows.
            if (isProfileFragmentShown()) {
                setResult(4000);
                this.canPopActivity = false;
                presenter.saveProfile(realm, true);
            } else {
                // On any other screen Up behaves exactly like Back, with the same BackPressHandler
                // and canPopActivity rules.
                onBackPressed();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goToBannedUser() {
        Intent intent = new Intent(this, BannedUserActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task, this activity included, so
        // back from the banned screen does not return to onboarding.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showUpdateProfileError() {

        final String title = getString(R.string.error);
        final String body = getString(R.string.update_profile_error);
        final String yesOption = getString(R.string.retry);
        final String noOption = getString(R.string.go_to_main_screen);
        DialogHelper.showAlert(
                this,
                title,
                body,
                yesOption,
                noOption,
                true,
                new OnBoardingFinishCallback(this)
        );
    }

    @Override
    public void reset() {
        Intent intent = new Intent(this, OnBoardingActivity.class);
        // Relaunching in a fresh task throws away the fragment back stack and both flags, and the
        // new instance starts from onCreate defaults.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToReactivateAccount() {
        // canPopActivity keeps whatever value the previous step set.
        showFragment(ReactivateAccountFragment.newInstance(), true, true);
    }

    @Override
    public void showSignInError() {
        // A failed Firebase sign-in is reported like a failed authentication: alert, then restart.
        showAuthenticateError();
    }

    @Override
    public void showAuthenticateError() {

        final String title = getString(R.string.error);
        final String body = getString(R.string.authenticate_error);
        final String yesOption = getString(R.string.ok);

        DialogHelper.showAlert(
                this,
                title,
                body,
                yesOption,
                null,
                true,
                new OnBoardingRestartCallback(this)
        );
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, OnBoardingActivity.class);
        // The same flag pair gives a fresh task in which this activity is the root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * isReplace false is used only for the first fragment in onCreate, while the container is
     * empty. isAddBackStack true lets back pop to the previous fragment, using the third and
     * fourth animations in reverse.
     */
    private void showFragment(Fragment fragment, boolean isReplace, boolean isAddBackStack) {
        final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left,
                R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right);

        if (isReplace) {
            transaction.replace(R.id.layout_content, fragment, "fragment");
        } else {
            transaction.add(R.id.layout_content, fragment, "fragment");
        }

        if (isAddBackStack) {
            transaction.addToBackStack(null);
        }

        // commit runs asynchronously, so findFragmentByTag can still return the old fragment until
        // the transaction has executed.
        transaction.commit();

        // Every navigation through here hides the progress overlay, including the one saveAndExit
        // showed.
        hideProgress();
    }
}
