/*
 * Dagger injector that fills MainActivity's dataService, preferences and presenter fields from
 * their providers.
 */
package com.bridenex.app.ui.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.bridenex.app.service.ApiService;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ApiService> dataServiceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<ApiService> dataServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPresenter> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ApiService> dataServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(dataServiceProvider, preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once instead of leaving the fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether activities share an instance therefore
    // depends on how each provider is scoped.
    instance.dataService = dataServiceProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
