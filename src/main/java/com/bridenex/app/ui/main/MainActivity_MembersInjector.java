package com.bridenex.app.ui.main;

import android.content.SharedPreferences;

import com.bridenex.app.service.ApiService;

/**
 * Fills MainActivity's injected fields. This must run before the fields are read; MainActivity
 * does it in onCreate before attachView.
 */
public final class MainActivity_MembersInjector implements c.b_2<MainActivity> {
  private final f.a.a_2<ApiService> dataServiceProvider;

  private final f.a.a_2<SharedPreferences> preferencesProvider;

  private final f.a.a_2<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      f.a.a_2<ApiService> dataServiceProvider,
      f.a.a_2<SharedPreferences> preferencesProvider,
      f.a.a_2<MainPresenter> presenterProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static c.b_2<MainActivity> create(
      f.a.a_2<ApiService> dataServiceProvider,
      f.a.a_2<SharedPreferences> preferencesProvider,
      f.a.a_2<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(dataServiceProvider, preferencesProvider, presenterProvider);
  }

  @Override
  public void a(MainActivity instance) {
    // Injecting into null is rejected at once rather than failing on the first field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider, so whether instances are shared is left to the
    // providers.
    instance.dataService = dataServiceProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
