/*
 * A Dagger members injector that fills a SearchFragment's presenter, preferences and realm fields
 * from three providers. create builds an injector from the providers. injectMembers must run
 * before the fragment's listeners are used, because they read these fields directly.
 */
package com.bridenex.app.ui.main.search;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import io.realm.Realm;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Realm> realmProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchPresenter> presenterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Realm> realmProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> presenterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Realm> realmProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, preferencesProvider, realmProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether fragments share instances depends on how the
    // providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.realm = realmProvider.get();
  }
}
