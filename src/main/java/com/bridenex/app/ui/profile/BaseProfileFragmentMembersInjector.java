/*
 * Dagger members injector that fills a BaseProfileFragment's realm field from its Realm provider,
 * one get per injectMembers call; create returns a new injector for that provider.
 */
package com.bridenex.app.ui.profile;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class BaseProfileFragmentMembersInjector implements MembersInjector<BaseProfileFragment> {
  private final Provider<Realm> realmProvider;

  public BaseProfileFragmentMembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<BaseProfileFragment> create(Provider<Realm> realmProvider) {
    return new BaseProfileFragmentMembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(BaseProfileFragment instance) {
    // Null targets are rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}
