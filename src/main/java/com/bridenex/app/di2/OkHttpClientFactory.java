/*
 * Assembles the OkHttpClient by resolving an Authenticator and SharedPreferences and passing them
 * to NetworkModule.provideOkHttpClient. Because the module builds a new client per call and
 * nothing here caches it, each get() creates a separate client with its own connection pool and
 * dispatcher.
 */
package com.bridenex.app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // The authenticator is resolved before the preferences, matching provideOkHttpClient's
    // parameter order; a null client throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(authenticatorProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OkHttpClientFactory(module, authenticatorProvider, sharedPreferencesProvider);
  }
}
