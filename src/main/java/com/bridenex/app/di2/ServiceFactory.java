/*
 * Produces a LikesDispatcher through PresenterModule.provideService, giving it an ILikesService
 * client and SharedPreferences resolved at each get(). Nothing is cached, so every call yields a
 * new dispatcher.
 */
package com.bridenex.app.di2;

import android.content.SharedPreferences;

import com.bridenex.app.api.ILikesService;
import com.bridenex.app.service.LikesDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<LikesDispatcher> {
  private final PresenterModule module;

  /**
   * Resolved before the preferences, in provideService's parameter order.
   */
  private final Provider<ILikesService> apiClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServiceFactory(
      PresenterModule module,
      Provider<ILikesService> apiClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LikesDispatcher get() {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideService(apiClientProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikesDispatcher> create(
      PresenterModule module,
      Provider<ILikesService> apiClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ServiceFactory(module, apiClientProvider, sharedPreferencesProvider);
  }
}
