/*
 * Dagger members injector for ProfileFragment that holds one provider per injected field; create
 * wraps both providers in a new injector.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.ui.onboarding.OnboardingPresenter;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * navigator receives the OnboardingPresenter and realm receives the Realm instance, each from
 * its own provider.
 */
public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<Realm> realmProvider;

  public ProfileFragmentMembersInjector(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<Realm> realmProvider) {
    this.presenterProvider = presenterProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<Realm> realmProvider) {
    return new ProfileFragmentMembersInjector(presenterProvider, realmProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null target throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order, navigator then realm, each from its own get call.
    instance.navigator = presenterProvider.get();
    instance.realm = realmProvider.get();
  }
}
