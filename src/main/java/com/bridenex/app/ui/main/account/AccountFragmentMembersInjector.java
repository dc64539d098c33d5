/*
 * Fills the three injected fields of an AccountFragment from providers. injectMembers takes one
 * value from each provider per call and writes it straight into the fragment's package-visible
 * fields, which is why those fields cannot be private; a null fragment throws NullPointerException
 * before any provider is asked.
 */
package com.bridenex.app.ui.main.account;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import io.realm.Realm;
import javax.inject.Provider;

public final class AccountFragmentMembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<Realm> realmProvider;

  public AccountFragmentMembersInjector(Provider<SharedPreferences> preferencesProvider, Provider<AccountPresenter> presenterProvider, Provider<Realm> realmProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.realmProvider = realmProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<AccountFragment> create(Provider<SharedPreferences> preferencesProvider, Provider<AccountPresenter> presenterProvider, Provider<Realm> realmProvider) {
    return new AccountFragmentMembersInjector(preferencesProvider, presenterProvider, realmProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.presenter = presenterProvider.get();
    instance.realm = realmProvider.get();
  }
}
