/*
 * Dagger members injector for the legal agreement fragment that fills three fields, presenter,
 * preferences and realm, each from its own provider. The static create method takes the providers
 * in that same order and passes them to the constructor. injectMembers must complete before the
 * fragment touches any of those fields.
 */
package com.bridenex.app.ui.onboarding;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import io.realm.Realm;
import javax.inject.Provider;

public final class LegalAgreementFragmentMembersInjector
    implements MembersInjector<LegalAgreementFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Realm> realmProvider;

  public LegalAgreementFragmentMembersInjector(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Realm> realmProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<LegalAgreementFragment> create(
      Provider<OnboardingPresenter> presenterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Realm> realmProvider) {
    return new LegalAgreementFragmentMembersInjector(
        presenterProvider, preferencesProvider, realmProvider);
  }

  @Override
  public void injectMembers(LegalAgreementFragment instance) {
    // A null fragment raises NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, in field order. None of these assignments
    // depends on another, so their order carries no meaning.
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.realm = realmProvider.get();
  }
}
