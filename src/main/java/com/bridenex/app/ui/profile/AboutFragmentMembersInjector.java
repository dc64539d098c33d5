/*
 * Dagger members injector that sets an AboutFragment's realm field from the Realm provider, taking
 * one value per injectMembers call; create wraps a provider in a new injector.
 */
package com.bridenex.app.ui.profile;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AboutFragmentMembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<Realm> realmProvider;

  public AboutFragmentMembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<Realm> realmProvider) {
    return new AboutFragmentMembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A null target fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}
