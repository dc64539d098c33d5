/*
 * Dagger members injector for WelcomeFragment that fills three fields, presenter, preferences and
 * realm, each from its own provider. create and the constructor take the providers in that same
 * order, and a null fragment makes injectMembers throw NullPointerException.
 */
package com.bridenex.app.ui.onboarding;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<io.realm.Realm> realmProvider;

  public WelcomeFragment_MembersInjector(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<io.realm.Realm> realmProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<io.realm.Realm> realmProvider) {
    return new WelcomeFragment_MembersInjector(
        presenterProvider, preferencesProvider, realmProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field order. A failing get leaves the fields
    // after it unset.
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.realm = realmProvider.get();
  }
}
