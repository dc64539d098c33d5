/*
 * Resolves an ApiService, the Application and SharedPreferences, in that order, and passes them to
 * PresenterModule.provideSearchPresenter, which builds a SearchPresenterImpl. Unlike the
 * single-dependency presenter factories, this one needs the application and preferences too. A
 * null result is rejected with NullPointerException.
 */
package com.bridenex.app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.main.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final PresenterModule module;

  /**
   * Resolved first in get(); the other two providers follow in the module method's parameter
   * order.
   */
  private final Provider<ApiService> dataServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SearchPresenterFactory(
      PresenterModule module,
      Provider<ApiService> dataServiceProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SearchPresenter get() {
    // Checks the module's result and throws NullPointerException with the message below if it is
    // null.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(
            dataServiceProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      PresenterModule module,
      Provider<ApiService> dataServiceProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SearchPresenterFactory(
        module, dataServiceProvider, applicationProvider, sharedPreferencesProvider);
  }
}
