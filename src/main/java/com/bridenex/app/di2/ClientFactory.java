/*
 * Creates the ILikesService: get() resolves Gson, OkHttpClient and SharedPreferences, in that
 * order, and passes them to RetrofitModule.provideApiClient, which builds a separate Retrofit just
 * for this interface. The base URL is read from the preferences when that Retrofit is built, so a
 * later change to the stored URL only affects clients created afterwards.
 */
package com.bridenex.app.di2;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bridenex.app.api.ILikesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ClientFactory implements Factory<ILikesService> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ClientFactory(
      RetrofitModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ILikesService get() {
    // Provider order matches provideApiClient's parameters; a null result throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideApiClient(
            gsonProvider.get(), okHttpClientProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILikesService> create(
      RetrofitModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ClientFactory(
        module, gsonProvider, okHttpClientProvider, sharedPreferencesProvider);
  }
}
