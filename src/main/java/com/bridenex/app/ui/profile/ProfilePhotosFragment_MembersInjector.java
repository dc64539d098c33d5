/*
 * A Dagger members injector for ProfilePhotosFragment. It holds providers for the realm, presenter
 * and API service. injectMembers asks each provider for a value at the moment of injection and
 * assigns it to the matching field, so each call may get whatever instance that binding's scope
 * yields.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.onboarding.OnboardingPresenter;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ProfilePhotosFragment_MembersInjector implements MembersInjector<ProfilePhotosFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<OnboardingPresenter> userProvider;

  private final Provider<ApiService> serviceProvider;

  public ProfilePhotosFragment_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<OnboardingPresenter> userProvider,
      Provider<ApiService> serviceProvider) {
    this.realmProvider = realmProvider;
    this.userProvider = userProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ProfilePhotosFragment> create(
      Provider<Realm> realmProvider,
      Provider<OnboardingPresenter> userProvider,
      Provider<ApiService> serviceProvider) {
    return new ProfilePhotosFragment_MembersInjector(
        realmProvider, userProvider, serviceProvider);
  }

  /**
   * Throws on a null instance. photoPresenter comes from userProvider and apiService from
   * serviceProvider.
   */
  @Override
  public void injectMembers(ProfilePhotosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in a fixed order; a provider that throws leaves the later fields unset.
    instance.realm = realmProvider.get();
    instance.photoPresenter = userProvider.get();
    instance.apiService = serviceProvider.get();
  }
}
