/*
 * Hand-built Dagger component that wires providers and members injectors for the app's screens.
 * The constructor runs initialize once, and initialize creates every provider field in dependency
 * order, each from a module object held by the Builder and from providers assigned before it.
 * Providers wrapped in DoubleCheck create their value on the first get and return that same
 * instance for the life of this component, so presenters wrapped that way are shared across
 * screens. The unwrapped providers call their factory on each get. Each inject overload delegates
 * to its matching injector field.
 */
package com.bridenex.app.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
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
import com.bridenex.app.ui.main.message.ConversationActivity_MembersInjector;
import com.bridenex.app.ui.main.message.MessageFragment;
import com.bridenex.app.ui.main.message.MessageFragment_MembersInjector;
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
import com.bridenex.app.ui.onboarding.OnboardingPresenter;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  private MembersInjector<AboutFragment> aboutFragmentInjector;

  /**
   * Serves inject(BaseProfileFragment) only; ProfileFragment uses the separate
   * profileFragmentInjector, which is built with the onboarding presenter as well as Realm.
   */
  private MembersInjector<BaseProfileFragment> profileFragmentSubInjector;

  private MembersInjector<ProfilePhotosFragment> profilePhotosInjector;

  /**
   * Supplies the SearchPresenter, cached by DoubleCheck so every SearchFragment injected from this
   * component receives the same instance.
   */
  private Provider<SearchPresenter> searchRepository;

  private MembersInjector<com.bridenex.app.ui.main.search.SearchFragment> searchFragmentInjector;

  private Provider<DeactivatePresenter> deactivateRepository;

  private MembersInjector<com.bridenex.app.ui.deactivate.DeactivateActivity> deactivateActivityInjector;

  private Provider<com.bridenex.app.ui.main.account.AccountPresenter> accountRepository;

  /**
   * Built on the uncached account presenter provider, together with SharedPreferences and Realm.
   */
  private MembersInjector<AccountFragment> accountFragmentInjector;

  private Provider<MessagePresenter> messageRepository;

  private MembersInjector<MessageFragment> messageFragmentInjector;

  private MembersInjector<com.bridenex.app.ui.main.message.ConversationActivity> conversationActivityInjector;

  private MembersInjector<com.bridenex.app.ui.common.FullScreenImageFragment> fullScreenImageFragmentInjector;

  private MembersInjector<com.bridenex.app.ui.common.FullScreenImageActivity> fullScreenImageActivityInjector;

  private MembersInjector<ReactivateAccountFragment> reactivateAccountInjector;

  private MembersInjector<LegalAgreementFragment> legalAgreementInjector;

  /**
   * Client for the likes endpoints, cached once per component; likesDispatcher is its only
   * consumer.
   */
  private Provider<ILikesService> likesService;

  /**
   * Wraps likesService and SharedPreferences; it is the only dependency LikesMeFragment receives.
   */
  private Provider<LikesDispatcher> likesDispatcher;

  private MembersInjector<LikesMeFragment> likesMeInjector;

  /**
   * Root of the graph: the Application from ApplicationModule, cached so that SharedPreferences,
   * the data service and the onboarding and search presenters all see one instance.
   */
  private Provider<Application> application;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Cached Gson built from networkModule alone; retrofit, the data service, the application
   * injector and likesService share it.
   */
  private Provider<Gson> gson;

  /**
   * Only the OkHttpClient factory consumes this provider.
   */
  private Provider<Authenticator> authenticator;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<BridenexApi> apiService;

  /**
   * Uncached Realm provider: each get goes back to RealmFactory, and many screen injectors, the
   * data service and the onboarding presenter all take it.
   */
  private Provider<Realm> realm;

  /**
   * The ApiService passed to all seven presenter factories in initialize and to several injectors,
   * cached per component.
   */
  private Provider<ApiService> repository;

  private MembersInjector<BridenexApplication> bridenexApplicationInjector;

  /**
   * Uncached MainPresenter provider fed only by repository; MainActivity is its only consumer.
   */
  private Provider<MainPresenter> mainPresenter;

  private MembersInjector<MainActivity> mainActivityInjector;

  private Provider<ApiHolder> apiHolder;

  /**
   * Supplies one cached OnboardingPresenter shared by the onboarding screens and also by
   * ProfileFragment, ProfilePhotosFragment, ReactivateAccountFragment and LegalAgreementFragment.
   */
  private Provider<OnboardingPresenter> onboardingRepository;

  private MembersInjector<OnBoardingActivity> onBoardingActivityInjector;

  private MembersInjector<WelcomeFragment> welcomeFragmentInjector;

  private MembersInjector<WelcomeExistingUserFragment> welcomeExistingUserInjector;

  private MembersInjector<WelcomeNewUserFragment> welcomeNewUserInjector;

  private Provider<SubscriptionPresenter> subscriptionRepository;

  private MembersInjector<SubscriptionActivity> subscriptionActivityInjector;

  private MembersInjector<EnterEmailFragment> enterEmailInjector;

  private MembersInjector<CodeEntryFragment> codeEntryInjector;

  private MembersInjector<VerifyUserFragment> verifyUserInjector;

  private MembersInjector<ProfileFragment> profileFragmentInjector;

  private MembersInjector<PersonalDetailsFragment> personalDetailsInjector;

  private MembersInjector<IdentityAndIslamFragment> identityAndIslamInjector;

  /**
   * Entry point; appModule must be called before build, which otherwise throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private, so instances come only from Builder.build, after it has filled every module field.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Statement order is a contract: each create call reads provider fields assigned above it, and a
   * field read before its assignment is still null, so moving a line above its dependencies would
   * hand null to that factory. For example, sharedPreferences must follow application, and
   * repository must follow realm, retrofit, gson and okHttpClient.
   */
  private void initialize(final Builder builder) {

    // The only use of builder.applicationModule; everything that needs the Application reads it
    // through this cached provider.
    this.application =
        DoubleCheck.provider(
            com.bridenex.app.di2.ApplicationFactory.create(builder.applicationModule));

    // Takes networkModule and the cached Application, so it must come after application.
    this.sharedPreferences =
        DoubleCheck.provider(SharedPreferencesFactory.create(builder.networkModule, application));

    this.gson = DoubleCheck.provider(GsonFactory.create(builder.networkModule));

    // Unlike its neighbours, the authenticator factory is stored without DoubleCheck. It needs
    // sharedPreferences first.
    this.authenticator =
        com.bridenex.app.di2.AuthenticatorFactory.create(builder.networkModule, sharedPreferences);

    // Depends on the authenticator and SharedPreferences; the caching gives one client per
    // component, reused by retrofit, the data service, the application injector and likesService.
    this.okHttpClient =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.networkModule, authenticator, sharedPreferences));

    // Combines gson and the cached client with SharedPreferences; apiService, the data service and
    // the application injector read it.
    this.retrofit =
        DoubleCheck.provider(
            RetrofitFactory.create(builder.retrofitModule, gson, okHttpClient, sharedPreferences));

    // Cached API built from retrofit, so it needs retrofit assigned first.
    this.apiService = DoubleCheck.provider(ApiFactory.create(builder.retrofitModule, retrofit));

    // The realm factory is stored without DoubleCheck.
    this.realm = RealmFactory.create(builder.realmModule);

    // Takes seven providers besides the module, so it sits after all of them. It is the single
    // ApiService handed to the application, MainActivity, ProfilePhotosFragment and every
    // presenter.
    this.repository =
        DoubleCheck.provider(
            com.bridenex.app.di2.DataServiceFactory.create(
                builder.retrofitModule,
                apiService,
                sharedPreferences,
                application,
                realm,
                retrofit,
                gson,
                okHttpClient));

    // Gives the application object the same cached instances the screens receive, plus the
    // uncached realm provider.
    this.bridenexApplicationInjector =
        BridenexApplicationMembersInjector.create(
            sharedPreferences, gson, retrofit, okHttpClient, repository, realm);

    // Uncached, unlike most presenters here, which are wrapped in DoubleCheck.
    this.mainPresenter =
        com.bridenex.app.di2.MainPresenterFactory.create(builder.presenterModule, repository);

    this.mainActivityInjector =
        MainActivity_MembersInjector.create(repository, sharedPreferences, mainPresenter);

    // Built from retrofitModule alone, not from the retrofit provider, and cached; only the
    // onboarding presenter uses it.
    this.apiHolder = DoubleCheck.provider(ManagerFactory.create(builder.retrofitModule));

    // Needs repository, apiHolder, application, sharedPreferences and realm already assigned,
    // hence its place after apiHolder.
    this.onboardingRepository =
        DoubleCheck.provider(
            OnboardingPresenterFactory.create(
                builder.presenterModule,
                repository,
                apiHolder,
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

    // Cached SubscriptionPresenter built on the data service; SubscriptionActivity is its only
    // consumer.
    this.subscriptionRepository =
        DoubleCheck.provider(SubscriptionPresenterFactory.create(builder.presenterModule, repository));

    this.subscriptionActivityInjector =
        SubscriptionActivityMembersInjector.create(subscriptionRepository);

    // This injector and the next two onboarding injectors take only the shared
    // OnboardingPresenter.
    this.enterEmailInjector = EnterEmailFragmentMembersInjector.create(onboardingRepository);

    this.codeEntryInjector = CodeEntryFragmentMembersInjector.create(onboardingRepository);

    this.verifyUserInjector = VerifyUserFragment_MembersInjector.create(onboardingRepository);

    this.profileFragmentInjector =
        ProfileFragmentMembersInjector.create(onboardingRepository, realm);

    // This injector and the next three profile injectors take only the Realm provider.
    this.personalDetailsInjector = PersonalDetailsFragmentMembersInjector.create(realm);

    this.identityAndIslamInjector = IdentityAndIslamFragmentMembersInjector.create(realm);

    this.aboutFragmentInjector = AboutFragmentMembersInjector.create(realm);

    this.profileFragmentSubInjector = BaseProfileFragmentMembersInjector.create(realm);

    // Needs both onboardingRepository and repository, so it must follow both.
    this.profilePhotosInjector =
        ProfilePhotosFragment_MembersInjector.create(realm, onboardingRepository, repository);

    // Unlike the other presenters, this one also takes the Application and SharedPreferences.
    this.searchRepository =
        DoubleCheck.provider(
            SearchPresenterFactory.create(builder.presenterModule, repository, application, sharedPreferences));

    this.searchFragmentInjector =
        SearchFragment_MembersInjector.create(searchRepository, sharedPreferences, realm);

    // deactivateRepository and accountRepository are stored without DoubleCheck, unlike
    // messageRepository.
    this.deactivateRepository =
        DeactivatePresenterFactory.create(builder.presenterModule, repository);

    this.deactivateActivityInjector =
        DeactivateActivityMembersInjector.create(sharedPreferences, deactivateRepository, realm);

    this.accountRepository =
        AccountPresenterFactory.create(builder.presenterModule, repository);

    this.accountFragmentInjector =
        AccountFragmentMembersInjector.create(sharedPreferences, accountRepository, realm);

    // Cached, so MessageFragment and ConversationActivity, both built from it, share one
    // MessagePresenter per component.
    this.messageRepository =
        DoubleCheck.provider(MessagePresenterFactory.create(builder.presenterModule, repository));

    this.messageFragmentInjector =
        MessageFragment_MembersInjector.create(messageRepository, realm, sharedPreferences);

    this.conversationActivityInjector =
        ConversationActivity_MembersInjector.create(realm, messageRepository);

    // This injector and the full-screen image activity's injector depend only on realm.
    this.fullScreenImageFragmentInjector =
        FullScreenImageFragmentMembersInjector.create(realm);

    this.fullScreenImageActivityInjector =
        FullScreenImageActivityMembersInjector.create(realm);

    this.reactivateAccountInjector =
        ReactivateAccountFragment_MembersInjector.create(onboardingRepository);

    // Uses the shared onboarding presenter, like the other onboarding screens, plus
    // SharedPreferences and Realm.
    this.legalAgreementInjector =
        LegalAgreementFragmentMembersInjector.create(onboardingRepository, sharedPreferences, realm);

    // likesService is built from gson and okHttpClient directly, not from the retrofit
    // field.
    this.likesService =
        DoubleCheck.provider(
            ClientFactory.create(builder.retrofitModule, gson, okHttpClient, sharedPreferences));

    // likesDispatcher needs likesService, so it must follow it.
    this.likesDispatcher =
        ServiceFactory.create(builder.presenterModule, likesService, sharedPreferences);

    // The likes dispatcher is the only dependency this fragment gets.
    this.likesMeInjector =
        LikesMeFragmentMembersInjector.create(likesDispatcher);
  }

  /**
   * Delegates to bridenexApplicationInjector; like every inject below, it relies on the fields set
   * in initialize, which the constructor always runs first.
   */
  @Override
  public void inject(BridenexApplication application) {
    bridenexApplicationInjector.injectMembers(application);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    onBoardingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(WelcomeFragment fragment) {
    welcomeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WelcomeExistingUserFragment fragment) {
    welcomeExistingUserInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WelcomeNewUserFragment fragment) {
    welcomeNewUserInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SubscriptionActivity activity) {
    subscriptionActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(EnterEmailFragment fragment) {
    enterEmailInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CodeEntryFragment fragment) {
    codeEntryInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VerifyUserFragment fragment) {
    verifyUserInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PersonalDetailsFragment fragment) {
    personalDetailsInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IdentityAndIslamFragment fragment) {
    identityAndIslamInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutFragment fragment) {
    aboutFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseProfileFragment fragment) {
    profileFragmentSubInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfilePhotosFragment fragment) {
    profilePhotosInjector.injectMembers(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.main.search.SearchFragment fragment) {
    searchFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.deactivate.DeactivateActivity activity) {
    deactivateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountFragment fragment) {
    accountFragmentInjector.injectMembers(fragment);
  }

  /**
   * MessageFragment and ConversationActivity both draw from the cached messageRepository.
   */
  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.main.message.ConversationActivity activity) {
    conversationActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(com.bridenex.app.ui.common.FullScreenImageFragment fragment) {
    fullScreenImageFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(com.bridenex.app.ui.common.FullScreenImageActivity activity) {
    fullScreenImageActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReactivateAccountFragment fragment) {
    reactivateAccountInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LegalAgreementFragment fragment) {
    legalAgreementInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HelpActivity activity) {
    // This type has no injector field; the target goes through MembersInjectors.noOp() instead.
    MembersInjectors.<HelpActivity>noOp().injectMembers(activity);
  }

  /**
   * MembersInjectors.noOp() leaves every field of the activity untouched.
   */
  @Override
  public void inject(LocationUpdatesActivity activity) {
    MembersInjectors.<LocationUpdatesActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LikesMeFragment fragment) {
    likesMeInjector.injectMembers(fragment);
  }

  /**
   * Collects module instances. appModule is the only setter, so only ApplicationModule can be
   * supplied, and build creates default instances of the other four.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RetrofitModule retrofitModule;

    private RealmModule realmModule;

    private PresenterModule presenterModule;

    private Builder() {}

    /**
     * Validates, then fills defaults by mutating this builder, and returns a new component with
     * fresh DoubleCheck wrappers. Calling build twice gives two graphs that share module objects
     * but have separate caches.
     */
    public AppComponent build() {
      // Without an ApplicationModule there is no Application to root the graph, so build fails
      // fast with an IllegalStateException naming the module class.
      if (applicationModule == null) {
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
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module never
     * reaches build; returning this allows chaining.
     */
    public Builder appModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
