/*
 * Dagger members injector that sets a PersonalDetailsFragment's realm field from its Realm
 * provider on each injectMembers call; create wraps a provider in a new injector.
 */
package com.bridenex.app.ui.profile;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PersonalDetailsFragmentMembersInjector implements MembersInjector<PersonalDetailsFragment> {
  private final Provider<Realm> realmProvider;

  public PersonalDetailsFragmentMembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<PersonalDetailsFragment> create(Provider<Realm> realmProvider) {
    return new PersonalDetailsFragmentMembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}
