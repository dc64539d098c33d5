/*
 * Dagger members injector that sets an IdentityAndIslamFragment's realm field from its Realm
 * provider on each injectMembers call; create wraps a provider in a new injector.
 */
package com.bridenex.app.ui.profile;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class IdentityAndIslamFragmentMembersInjector implements MembersInjector<IdentityAndIslamFragment> {
  private final Provider<Realm> realmProvider;

  public IdentityAndIslamFragmentMembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<IdentityAndIslamFragment> create(Provider<Realm> realmProvider) {
    return new IdentityAndIslamFragmentMembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(IdentityAndIslamFragment instance) {
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}
