package com.bridenex.app.ui.main.search;

import android.content.SharedPreferences;

import io.realm.Realm;

/**
 * Fills presenter, preferences and realm on a SearchFragment from the three providers passed at
 * construction.
 */
public final class SearchFragment_MembersInjector implements c.b_2<SearchFragment> {
  private final f.a.a_2<SearchPresenter> presenterProvider;

  private final f.a.a_2<SharedPreferences> preferencesProvider;

  private final f.a.a_2<Realm> realmProvider;

  public SearchFragment_MembersInjector(
      f.a.a_2<SearchPresenter> presenterProvider,
      f.a.a_2<SharedPreferences> preferencesProvider,
      f.a.a_2<Realm> realmProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.realmProvider = realmProvider;
  }

  public static c.b_2<SearchFragment> create(
      f.a.a_2<SearchPresenter> presenterProvider,
      f.a.a_2<SharedPreferences> preferencesProvider,
      f.a.a_2<Realm> realmProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, preferencesProvider, realmProvider);
  }

  @Override
  public void a(SearchFragment instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider once, in this order.
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.realm = realmProvider.get();
  }
}
