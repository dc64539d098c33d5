/*
 * Declares the injection entry points of the app's dependency graph. Each overload takes one
 * screen or the application object and fills its injected members from the graph. Java picks the
 * overload by the argument's static type, so a subclass passed as its base type runs the base
 * type's injection. AppComponentImpl implements every method, the HelpActivity and
 * LocationUpdatesActivity ones as no-ops.
 */
package com.bridenex.app.di.component;

import com.bridenex.app.BridenexApplication;
import com.bridenex.app.ui.common.FullScreenImageActivity;
import com.bridenex.app.ui.common.FullScreenImageFragment;
import com.bridenex.app.ui.deactivate.DeactivateActivity;
import com.bridenex.app.ui.help.HelpActivity;
import com.bridenex.app.ui.main.LocationUpdatesActivity;
import com.bridenex.app.ui.main.MainActivity;
import com.bridenex.app.ui.main.account.AccountFragment;
import com.bridenex.app.ui.main.likesme.LikesMeFragment;
import com.bridenex.app.ui.main.message.ConversationActivity;
import com.bridenex.app.ui.main.message.MessageFragment;
import com.bridenex.app.ui.main.search.SearchFragment;
import com.bridenex.app.ui.onboarding.CodeEntryFragment;
import com.bridenex.app.ui.onboarding.EnterEmailFragment;
import com.bridenex.app.ui.onboarding.LegalAgreementFragment;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.app.ui.onboarding.ReactivateAccountFragment;
import com.bridenex.app.ui.onboarding.VerifyUserFragment;
import com.bridenex.app.ui.onboarding.WelcomeExistingUserFragment;
import com.bridenex.app.ui.onboarding.WelcomeFragment;
import com.bridenex.app.ui.onboarding.WelcomeNewUserFragment;
import com.bridenex.app.ui.profile.AboutFragment;
import com.bridenex.app.ui.profile.BaseProfileFragment;
import com.bridenex.app.ui.profile.IdentityAndIslamFragment;
import com.bridenex.app.ui.profile.PersonalDetailsFragment;
import com.bridenex.app.ui.profile.ProfileFragment;
import com.bridenex.app.ui.profile.ProfilePhotosFragment;
import com.bridenex.app.ui.subscription.SubscriptionActivity;

public interface AppComponent {

    /**
     * Fills the application object's members with the same cached SharedPreferences, Gson,
     * Retrofit, OkHttpClient and ApiService that screens injected from the same component receive.
     */
    void inject(BridenexApplication application);

    void inject(MainActivity activity);

    void inject(OnBoardingActivity activity);

    void inject(WelcomeFragment fragment);

    void inject(WelcomeExistingUserFragment fragment);

    void inject(WelcomeNewUserFragment fragment);

    void inject(SubscriptionActivity activity);

    void inject(EnterEmailFragment fragment);

    void inject(CodeEntryFragment fragment);

    void inject(VerifyUserFragment fragment);

    void inject(ProfileFragment fragment);

    void inject(PersonalDetailsFragment fragment);

    void inject(IdentityAndIslamFragment fragment);

    void inject(AboutFragment fragment);

    /**
     * BaseProfileFragment has its own overload; its implementation passes only the Realm provider,
     * while ProfileFragment's also passes the onboarding presenter.
     */
    void inject(BaseProfileFragment fragment);

    void inject(ProfilePhotosFragment fragment);

    void inject(SearchFragment fragment);

    void inject(DeactivateActivity activity);

    void inject(AccountFragment fragment);

    void inject(MessageFragment fragment);

    void inject(ConversationActivity activity);

    void inject(FullScreenImageFragment fragment);

    void inject(FullScreenImageActivity activity);

    void inject(ReactivateAccountFragment fragment);

    void inject(LegalAgreementFragment fragment);

    /**
     * The implementation does nothing for this type, so calling it sets no fields.
     */
    void inject(HelpActivity activity);

    void inject(LocationUpdatesActivity activity);

    /**
     * The implementation hands this fragment the likes dispatcher, which is built on its own likes
     * client rather than on the shared Retrofit API.
     */
    void inject(LikesMeFragment fragment);
}
