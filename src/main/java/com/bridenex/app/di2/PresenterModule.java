/*
 * Maps each presenter interface to a concrete class, constructing a new instance on every call
 * from the dependencies passed in. Five of the seven presenters take only the ApiService; search
 * also takes the Application and preferences, and onboarding adds an ApiHolder and a Realm.
 * provideService builds a LikesDispatcher from the ILikesService client and preferences. Nothing
 * is cached, so object lifetimes are decided by whoever calls these methods.
 */
package com.bridenex.app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import com.bridenex.app.api.ILikesService;
import com.bridenex.app.service.ApiHolder;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.service.LikesDispatcher;
import com.bridenex.app.ui.deactivate.DeactivatePresenter;
import com.bridenex.app.ui.deactivate.DeactivatePresenterImpl;
import com.bridenex.app.ui.main.MainPresenter;
import com.bridenex.app.ui.main.MainPresenterImpl;
import com.bridenex.app.ui.main.account.AccountPresenter;
import com.bridenex.app.ui.main.account.AccountPresenterImpl;
import com.bridenex.app.ui.main.message.ConversationPresenter;
import com.bridenex.app.ui.main.message.MessagePresenter;
import com.bridenex.app.ui.main.search.SearchPresenter;
import com.bridenex.app.ui.main.search.SearchPresenterImpl;
import com.bridenex.app.ui.onboarding.OnboardingPresenterImpl;
import com.bridenex.app.ui.onboarding.OnboardingPresenter;
import com.bridenex.app.ui.subscription.SubscriptionPresenter;
import com.bridenex.app.ui.subscription.SubscriptionPresenterImpl;

import io.realm.Realm;

public class PresenterModule {

    /**
     * Declared as OnboardingPresenter but built as OnboardingPresenterImpl, so callers only see the
     * OnboardingPresenter type.
     */
    OnboardingPresenter provideOnboardingPresenter(
            ApiService dataService,
            ApiHolder manager,
            Application application,
            SharedPreferences prefs,
            Realm realm) {
        return new OnboardingPresenterImpl(dataService, manager, application, prefs, realm);
    }


    DeactivatePresenter provideDeactivatePresenter(ApiService dataService) {
        return new DeactivatePresenterImpl(dataService);
    }

    MainPresenter provideMainPresenter(ApiService dataService) {
        return new MainPresenterImpl(dataService);
    }


    /**
     * The MessagePresenter binding is met by ConversationPresenter, not by an Impl-suffixed class
     * like the other presenters.
     */
    MessagePresenter provideMessagePresenter(ApiService dataService) {
        return new ConversationPresenter(dataService);
    }


    SubscriptionPresenter provideSubscriptionPresenter(ApiService dataService) {
        return new SubscriptionPresenterImpl(dataService);
    }

    /**
     * SearchPresenterFactory resolves its providers in this same order: ApiService, Application,
     * then SharedPreferences.
     */
    SearchPresenter provideSearchPresenter(
            ApiService dataService,
            Application application,
            SharedPreferences prefs) {
        return new SearchPresenterImpl(dataService, application, prefs);
    }

    AccountPresenter provideAccountPresenter(ApiService dataService) {
        return new AccountPresenterImpl(dataService);
    }

    /**
     * The dispatcher receives the ILikesService client rather than ApiService, together with the
     * preferences.
     */
    LikesDispatcher provideService(ILikesService apiClient, SharedPreferences prefs) {
        return new LikesDispatcher(apiClient, prefs);
    }
}
