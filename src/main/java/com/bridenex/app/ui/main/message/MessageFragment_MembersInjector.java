/*
 * Copies one object from each of three providers into the matching fields of a MessageFragment.
 * The static create method only wraps the constructor, so callers can use either.
 */
package com.bridenex.app.ui.main.message;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Fills MessageFragment's presenter, realm and sharedPreferences fields. ConfirmHideListener reads
 * all three from the fragment, so injection must precede those dialogs.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  /**
   * Each provider's get() runs once per injectMembers call, so whether two fragments share a
   * presenter, Realm or preferences object depends on how the provider is bound.
   */
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> presenterProvider,
      Provider<Realm> realmProvider, Provider<SharedPreferences> prefsProvider) {
    this.presenterProvider = presenterProvider;
    this.realmProvider = realmProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<MessagePresenter> presenterProvider,
      Provider<Realm> realmProvider, Provider<SharedPreferences> prefsProvider) {
    return new MessageFragment_MembersInjector(presenterProvider, realmProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A null target throws a NullPointerException immediately.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay at least package-visible on
    // MessageFragment. None of the three assignments depends on another.
    instance.presenter = presenterProvider.get();
    instance.realm = realmProvider.get();
    instance.sharedPreferences = prefsProvider.get();
  }
}
