/*
 * Fills a DeactivateActivity's preferences, presenter and realm fields from three providers passed
 * in at construction; create is a static shorthand for the constructor, and injectMembers does the
 * work once per activity instance.
 */
package com.bridenex.app.ui.deactivate;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import io.realm.Realm;
import javax.inject.Provider;

public final class DeactivateActivityMembersInjector implements MembersInjector<DeactivateActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DeactivatePresenter> presenterProvider;

  private final Provider<Realm> realmProvider;

  public DeactivateActivityMembersInjector(Provider<SharedPreferences> preferencesProvider, Provider<DeactivatePresenter> presenterProvider, Provider<Realm> realmProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<DeactivateActivity> create(Provider<SharedPreferences> preferencesProvider, Provider<DeactivatePresenter> presenterProvider, Provider<Realm> realmProvider) {
    return new DeactivateActivityMembersInjector(preferencesProvider, presenterProvider, realmProvider);
  }

  @Override
  public void injectMembers(DeactivateActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get() from its provider, in the order preferences, presenter,
    // realm.
    instance.preferences = preferencesProvider.get();
    instance.presenter = presenterProvider.get();
    instance.realm = realmProvider.get();
  }
}
