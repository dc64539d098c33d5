package com.bridenex.app.ui.profile;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.onboarding.OnboardingPresenter2;

import io.realm.Realm;

/**
 * Fills the fragment's injected fields from three providers. Each call takes a new value from each
 * provider.
 */
public final class ProfilePhotosFragment_MembersInjector implements c.b_2<ProfilePhotosFragment> {
  private final f.a.a_2<Realm> realmProvider;

  private final f.a.a_2<OnboardingPresenter2> userProvider;

  private final f.a.a_2<ApiService> serviceProvider;

  public ProfilePhotosFragment_MembersInjector(
      f.a.a_2<Realm> realmProvider,
      f.a.a_2<OnboardingPresenter2> userProvider,
      f.a.a_2<ApiService> serviceProvider) {
    this.realmProvider = realmProvider;
    this.userProvider = userProvider;
    this.serviceProvider = serviceProvider;
  }

  public static c.b_2<ProfilePhotosFragment> create(
      f.a.a_2<Realm> realmProvider,
      f.a.a_2<OnboardingPresenter2> userProvider,
      f.a.a_2<ApiService> serviceProvider) {
    return new ProfilePhotosFragment_MembersInjector(
        realmProvider, userProvider, serviceProvider);
  }

  /**
   * Throws on a null instance. photoPresenter comes from userProvider and heightOptions from
   * serviceProvider, despite the differing names.
   */
  @Override
  public void a(ProfilePhotosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.photoPresenter = userProvider.get();
    instance.heightOptions = serviceProvider.get();
  }
}
