package com.bridenex.app.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.q;
import com.bridenex.app.BridenexApplication;
import com.bridenex.app.BridenexApplicationMembersInjector;
import com.bridenex.app.di2.AccountPresenterFactory;
import com.bridenex.app.di2.ApiFactory;
import com.bridenex.app.di2.ApplicationModule;
import com.bridenex.app.di2.ClientFactory;
import com.bridenex.app.di2.DeactivatePresenterFactory;
import com.bridenex.app.di2.GsonFactory;
import com.bridenex.app.di2.ManagerFactory;
import com.bridenex.app.di2.MessagePresenterFactory;
import com.bridenex.app.di2.NetworkModule;
import com.bridenex.app.di2.OkHttpClientFactory;
import com.bridenex.app.di2.OnboardingPresenterFactory;
import com.bridenex.app.di2.PresenterModule;
import com.bridenex.app.di2.RealmFactory;
import com.bridenex.app.di2.RealmModule;
import com.bridenex.app.di2.RetrofitFactory;
import com.bridenex.app.di2.RetrofitModule;
import com.bridenex.app.di2.SearchPresenterFactory;
import com.bridenex.app.di2.ServiceFactory;
import com.bridenex.app.di2.SharedPreferencesFactory;
import com.bridenex.app.di2.SubscriptionPresenterFactory;
import com.bridenex.app.api.ILikesService;
import com.bridenex.app.service.ApiHolder;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.service.BridenexApi;
import com.bridenex.app.service.LikesDispatcher;
import com.bridenex.app.ui.common.FullScreenImageActivity;
import com.bridenex.app.ui.common.FullScreenImageActivityMembersInjector;
import com.bridenex.app.ui.common.FullScreenImageFragment;
import com.bridenex.app.ui.common.FullScreenImageFragmentMembersInjector;
import com.bridenex.app.ui.deactivate.DeactivateActivity;
import com.bridenex.app.ui.deactivate.DeactivateActivityMembersInjector;
import com.bridenex.app.ui.deactivate.DeactivatePresenter;
import com.bridenex.app.ui.help.HelpActivity;
import com.bridenex.app.ui.main.LocationUpdatesActivity;
import com.bridenex.app.ui.main.MainActivity;
import com.bridenex.app.ui.main.MainActivity_MembersInjector;
import com.bridenex.app.ui.main.MainPresenter;
import com.bridenex.app.ui.main.account.AccountFragment;
import com.bridenex.app.ui.main.account.AccountFragmentMembersInjector;
import com.bridenex.app.ui.main.likesme.LikesMeFragment;
import com.bridenex.app.ui.main.likesme.LikesMeFragmentMembersInjector;
import com.bridenex.app.ui.main.message.ConversationActivity;
import com.bridenex.app.ui.main.message.ConversationActivityInjector;
import com.bridenex.app.ui.main.message.MessageFragment;
import com.bridenex.app.ui.main.message.MessageFragmentInjector;
import com.bridenex.app.ui.main.message.MessagePresenter;
import com.bridenex.app.ui.main.search.SearchFragment;
import com.bridenex.app.ui.main.search.SearchFragment_MembersInjector;
import com.bridenex.app.ui.main.search.SearchPresenter;
import com.bridenex.app.ui.onboarding.CodeEntryFragment;
import com.bridenex.app.ui.onboarding.CodeEntryFragmentMembersInjector;
import com.bridenex.app.ui.onboarding.EnterEmailFragment;
import com.bridenex.app.ui.onboarding.EnterEmailFragmentMembersInjector;
import com.bridenex.app.ui.onboarding.LegalAgreementFragment;
import com.bridenex.app.ui.onboarding.LegalAgreementFragmentMembersInjector;
import com.bridenex.app.ui.onboarding.OnBoardingActivity;
import com.bridenex.app.ui.onboarding.OnBoardingActivityMembersInjector;
import com.bridenex.app.ui.onboarding.OnboardingPresenter2;
import com.bridenex.app.ui.onboarding.ReactivateAccountFragment_MembersInjector;
import com.bridenex.app.ui.onboarding.VerifyUserFragment;
import com.bridenex.app.ui.onboarding.VerifyUserFragment_MembersInjector;
import com.bridenex.app.ui.onboarding.WelcomeExistingUserFragment;
import com.bridenex.app.ui.onboarding.WelcomeExistingUserFragment_MembersInjector;
import com.bridenex.app.ui.onboarding.WelcomeFragment;
import com.bridenex.app.ui.onboarding.WelcomeFragment_MembersInjector;
import com.bridenex.app.ui.onboarding.WelcomeNewUserFragment;
import com.bridenex.app.ui.onboarding.WelcomeNewUserFragment_MembersInjector;
import com.bridenex.app.ui.onboarding.ReactivateAccountFragment;
import com.bridenex.app.ui.profile.AboutFragment;
import com.bridenex.app.ui.profile.AboutFragmentMembersInjector;
import com.bridenex.app.ui.profile.BaseProfileFragment;
import com.bridenex.app.ui.profile.BaseProfileFragmentMembersInjector;
import com.bridenex.app.ui.profile.IdentityAndIslamFragment;
import com.bridenex.app.ui.profile.IdentityAndIslamFragmentMembersInjector;
import com.bridenex.app.ui.profile.PersonalDetailsFragment;
import com.bridenex.app.ui.profile.PersonalDetailsFragmentMembersInjector;
import com.bridenex.app.ui.profile.ProfileFragment;
import com.bridenex.app.ui.profile.ProfileFragmentMembersInjector;
import com.bridenex.app.ui.profile.ProfilePhotosFragment;
import com.bridenex.app.ui.profile.ProfilePhotosFragment_MembersInjector;
import com.bridenex.app.ui.subscription.SubscriptionActivity;
import com.bridenex.app.ui.subscription.SubscriptionActivityMembersInjector;
import com.bridenex.app.ui.subscription.SubscriptionPresenter;

import io.realm.B;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import retrofit2.K;

/**
 * The whole graph is wired once in the constructor. Each inject method hands its target to an
 * injector field built from shared providers, so all screens share the same provider instances
 * from one component.
 */
public final class AppComponentImpl implements AppComponent {
  private c.b_2<AboutFragment> aboutFragmentInjector;

  private c.b_2<BaseProfileFragment> profileFragmentSubInjector;

  private c.b_2<ProfilePhotosFragment> profilePhotosInjector;

  /**
   * searchRepository yields SearchPresenter. Several fields here are named differently from the
   * type they provide.
   */
  private f.a.a_2<SearchPresenter> searchRepository;

  private c.b_2<com.bridenex.app.ui.main.search.SearchFragment> searchFragmentInjector;

  private f.a.a_2<DeactivatePresenter> deactivateRepository;

  private c.b_2<com.bridenex.app.ui.deactivate.DeactivateActivity> deactivateActivityInjector;

  private f.a.a_2<com.bridenex.app.ui.main.account.AccountPresenter> accountRepository;

  private c.b_2<AccountFragment> accountFragmentInjector;

  private f.a.a_2<MessagePresenter> messageRepository;

  private c.b_2<MessageFragment> messageFragmentInjector;

  private c.b_2<com.bridenex.app.ui.main.message.ConversationActivity> conversationActivityInjector;

  private c.b_2<com.bridenex.app.ui.common.FullScreenImageFragment> fullScreenImageFragmentInjector;

  private c.b_2<com.bridenex.app.ui.common.FullScreenImageActivity> fullScreenImageActivityInjector;

  private c.b_2<ReactivateAccountFragment> reactivateAccountInjector;

  private c.b_2<LegalAgreementFragment> legalAgreementInjector;

  private f.a.a_2<ILikesService> notificationService;

  private f.a.a_2<LikesDispatcher> likesDispatcher;

  private c.b_2<LikesMeFragment> likesMeInjector;

  private f.a.a_2<Application> application;

  private f.a.a_2<SharedPreferences> sharedPreferences;

  private f.a.a_2<q> gson;

  private f.a.a_2<Authenticator> authenticator;

  private f.a.a_2<OkHttpClient> okHttpClient;

  private f.a.a_2<K> retrofit;

  private f.a.a_2<BridenexApi> apiService;

  private f.a.a_2<B> realm;

  private f.a.a_2<ApiService> repository;

  private c.b_2<BridenexApplication> bridenexApplicationInjector;

  /**
   * locationProvider yields MainPresenter, not a location type.
   */
  private f.a.a_2<MainPresenter> locationProvider;

  private c.b_2<MainActivity> mainActivityInjector;

  /**
   * locationService yields ApiHolder.
   */
  private f.a.a_2<ApiHolder> locationService;

  private f.a.a_2<OnboardingPresenter2> onboardingRepository;

  private c.b_2<OnBoardingActivity> onBoardingActivityInjector;

  private c.b_2<WelcomeFragment> welcomeFragmentInjector;

  private c.b_2<WelcomeExistingUserFragment> welcomeExistingUserInjector;

  private c.b_2<WelcomeNewUserFragment> welcomeNewUserInjector;

  private f.a.a_2<SubscriptionPresenter> subscriptionRepository;

  private c.b_2<SubscriptionActivity> subscriptionActivityInjector;

  private c.b_2<EnterEmailFragment> enterEmailInjector;

  private c.b_2<CodeEntryFragment> codeEntryInjector;

  private c.b_2<VerifyUserFragment> verifyUserInjector;

  private c.b_2<ProfileFragment> profileFragmentInjector;

  private c.b_2<PersonalDetailsFragment> personalDetailsInjector;

  private c.b_2<IdentityAndIslamFragment> identityAndIslamInjector;

  public static Builder builder() {
    return new Builder();
  }

  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Each factory receives a field's current value, so a provider must be assigned before any line
   * that passes it. Moving a line above its inputs would pass null into the factory.
   */
  private void initialize(final Builder builder) {

    // This is the root of the graph. It comes from applicationModule, which build() requires.
    this.application =
        c.a.a_2.a(
            com.bridenex.app.di2.ApplicationFactory.create(builder.applicationModule));

    // This depends on application, so it must follow it.
    this.sharedPreferences =
        c.a.a_2.a(SharedPreferencesFactory.create(builder.networkModule, application));

    this.gson = c.a.a_2.a(GsonFactory.create(builder.networkModule));

    // Unlike its neighbours, the authenticator factory is stored without c.a.a_2.a. It needs
    // sharedPreferences first.
    this.authenticator =
        com.bridenex.app.di2.AuthenticatorFactory.create(builder.networkModule, sharedPreferences);

    // The client needs both authenticator and sharedPreferences, so it comes after them.
    this.okHttpClient =
        c.a.a_2.a(
            OkHttpClientFactory.create(builder.networkModule, authenticator, sharedPreferences));

    // Retrofit takes gson, okHttpClient and sharedPreferences, so all three must already be set.
    this.retrofit =
        c.a.a_2.a(
            RetrofitFactory.create(builder.retrofitModule, gson, okHttpClient, sharedPreferences));

    this.apiService = c.a.a_2.a(ApiFactory.create(builder.retrofitModule, retrofit));

    // The realm factory is stored without c.a.a_2.a.
    this.realm = RealmFactory.create(builder.realmModule);

    // Most presenters and injectors below take repository, so it must come before them. It needs
    // every network provider above plus realm.
    this.repository =
        c.a.a_2.a(
            com.bridenex.app.di2.DataServiceFactory.create(
                builder.retrofitModule,
                apiService,
                sharedPreferences,
                application,
                realm,
                retrofit,
                gson,
                okHttpClient));

    // This takes repository and realm, so it cannot move above them.
    this.bridenexApplicationInjector =
        BridenexApplicationMembersInjector.create(
            sharedPreferences, gson, retrofit, okHttpClient, repository, realm);

    this.locationProvider =
        com.bridenex.app.di2.MainPresenterFactory.create(builder.presenterModule, repository);

    this.mainActivityInjector =
        MainActivity_MembersInjector.create(repository, sharedPreferences, locationProvider);

    // This uses only retrofitModule, but it must precede onboardingRepository, which takes it.
    this.locationService = c.a.a_2.a(ManagerFactory.create(builder.retrofitModule));

    // Onboarding, welcome, email, code, verify, profile, photos, legal and reactivate injectors
    // all share this one provider.
    this.onboardingRepository =
        c.a.a_2.a(
            OnboardingPresenterFactory.create(
                builder.presenterModule,
                repository,
                locationService,
                application,
                sharedPreferences,
                realm));

    this.onBoardingActivityInjector =
        OnBoardingActivityMembersInjector.create(onboardingRepository, realm);

    this.welcomeFragmentInjector =
        WelcomeFragment_MembersInjector.create(onboardingRepository, sharedPreferences, realm);

    this.welcomeExistingUserInjector =
        WelcomeExistingUserFragment_MembersInjector.create(onboardingRepository);

    this.welcomeNewUserInjector =
        WelcomeNewUserFragment_MembersInjector.create(onboardingRepository);

    this.subscriptionRepository =
        c.a.a_2.a(SubscriptionPresenterFactory.create(builder.presenterModule, repository));

    this.subscriptionActivityInjector =
        SubscriptionActivityMembersInjector.create(subscriptionRepository);

    this.enterEmailInjector = EnterEmailFragmentMembersInjector.create(onboardingRepository);

    this.codeEntryInjector = CodeEntryFragmentMembersInjector.create(onboardingRepository);

    this.verifyUserInjector = VerifyUserFragment_MembersInjector.create(onboardingRepository);

    this.profileFragmentInjector =
        ProfileFragmentMembersInjector.create(onboardingRepository, realm);

    // The personal details, identity, about and base profile injectors take realm alone.
    this.personalDetailsInjector = PersonalDetailsFragmentMembersInjector.create(realm);

    this.identityAndIslamInjector = IdentityAndIslamFragmentMembersInjector.create(realm);

    this.aboutFragmentInjector = AboutFragmentMembersInjector.create(realm);

    this.profileFragmentSubInjector = BaseProfileFragmentMembersInjector.create(realm);

    // Photos take both onboardingRepository and repository, so this must follow both.
    this.profilePhotosInjector =
        ProfilePhotosFragment_MembersInjector.create(realm, onboardingRepository, repository);

    this.searchRepository =
        c.a.a_2.a(
            SearchPresenterFactory.create(builder.presenterModule, repository, application, sharedPreferences));

    this.searchFragmentInjector =
        SearchFragment_MembersInjector.create(searchRepository, sharedPreferences, realm);

    // deactivateRepository and accountRepository are stored without c.a.a_2.a, unlike
    // messageRepository.
    this.deactivateRepository =
        DeactivatePresenterFactory.create(builder.presenterModule, repository);

    this.deactivateActivityInjector =
        DeactivateActivityMembersInjector.create(sharedPreferences, deactivateRepository, realm);

    this.accountRepository =
        AccountPresenterFactory.create(builder.presenterModule, repository);

    this.accountFragmentInjector =
        AccountFragmentMembersInjector.create(sharedPreferences, accountRepository, realm);

    this.messageRepository =
        c.a.a_2.a(MessagePresenterFactory.create(builder.presenterModule, repository));

    this.messageFragmentInjector =
        MessageFragmentInjector.create(messageRepository, realm, sharedPreferences);

    this.conversationActivityInjector =
        ConversationActivityInjector.create(realm, messageRepository);

    this.fullScreenImageFragmentInjector =
        FullScreenImageFragmentMembersInjector.create(realm);

    this.fullScreenImageActivityInjector =
        FullScreenImageActivityMembersInjector.create(realm);

    this.reactivateAccountInjector =
        ReactivateAccountFragment_MembersInjector.create(onboardingRepository);

    this.legalAgreementInjector =
        LegalAgreementFragmentMembersInjector.create(onboardingRepository, sharedPreferences, realm);

    // notificationService is built from gson and okHttpClient directly, not from the retrofit
    // field.
    this.notificationService =
        c.a.a_2.a(
            ClientFactory.create(builder.retrofitModule, gson, okHttpClient, sharedPreferences));

    // likesDispatcher needs notificationService, so it must follow it.
    this.likesDispatcher =
        ServiceFactory.create(builder.presenterModule, notificationService, sharedPreferences);

    this.likesMeInjector =
        LikesMeFragmentMembersInjector.create(likesDispatcher);
  }

  @Override
  public void inject(BridenexApplication application) {
    bridenexApplicationInjector.a(application);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.a(activity);
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    onBoardingActivityInjector.a(activity);
  }

  @Override
  public void inject(WelcomeFragment fragment) {
    welcomeFragmentInjector.a(fragment);
  }

  @Override
  public void inject(WelcomeExistingUserFragment fragment) {
    welcomeExistingUserInjector.a(fragment);
  }

  @Override
  public void inject(WelcomeNewUserFragment fragment) {
    welcomeNewUserInjector.a(fragment);
  }

  @Override
  public void inject(SubscriptionActivity activity) {
    subscriptionActivityInjector.a(activity);
  }

  @Override
  public void inject(EnterEmailFragment fragment) {
    enterEmailInjector.a(fragment);
  }

  @Override
  public void inject(CodeEntryFragment fragment) {
    codeEntryInjector.a(fragment);
  }

  @Override
  public void inject(VerifyUserFragment fragment) {
    verifyUserInjector.a(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentInjector.a(fragment);
  }

  @Override
  public void inject(PersonalDetailsFragment fragment) {
    personalDetailsInjector.a(fragment);
  }

  @Override
  public void inject(IdentityAndIslamFragment fragment) {
    identityAndIslamInjector.a(fragment);
  }

  @Override
  public void inject(AboutFragment fragment) {
    aboutFragmentInjector.a(fragment);
  }

  @Override
  public void inject(BaseProfileFragment fragment) {
    profileFragmentSubInjector.a(fragment);
  }

  @Override
  public void inject(ProfilePhotosFragment fragment) {
    profilePhotosInjector.a(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.main.search.SearchFragment fragment) {
    searchFragmentInjector.a(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.deactivate.DeactivateActivity activity) {
    deactivateActivityInjector.a(activity);
  }

  @Override
  public void inject(AccountFragment fragment) {
    accountFragmentInjector.a(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentInjector.a(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.main.message.ConversationActivity activity) {
    conversationActivityInjector.a(activity);
  }

  @Override
  public void inject(com.bridenex.app.ui.common.FullScreenImageFragment fragment) {
    fullScreenImageFragmentInjector.a(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.common.FullScreenImageActivity activity) {
    fullScreenImageActivityInjector.a(activity);
  }

  @Override
  public void inject(ReactivateAccountFragment fragment) {
    reactivateAccountInjector.a(fragment);
  }

  @Override
  public void inject(LegalAgreementFragment fragment) {
    legalAgreementInjector.a(fragment);
  }

  @Override
  public void inject(HelpActivity activity) {
    // This type has no injector field; the target goes through c.a.c_2.a() instead.
    c.a.c_2.a().a(activity);
  }

  @Override
  public void inject(LocationUpdatesActivity activity) {
    // Same path as HelpActivity; there is no stored injector for this type.
    c.a.c_2.a().a(activity);
  }

  @Override
  public void inject(LikesMeFragment fragment) {
    likesMeInjector.a(fragment);
  }

  /**
   * Only applicationModule must be supplied. Every other module falls back to a new default
   * instance in build().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RetrofitModule retrofitModule;

    private RealmModule realmModule;

    private PresenterModule presenterModule;

    private Builder() {}

    /**
     * Each call constructs a new AppComponentImpl and wires the whole graph at once.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        // Fails fast, since the application provider at the root of the graph is built from this
        // module.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      return new AppComponentImpl(this);
    }

    /**
     * Returns the builder so calls can chain into build().
     */
    public Builder appModule(ApplicationModule applicationModule) {
      c.a.d_2.a(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
