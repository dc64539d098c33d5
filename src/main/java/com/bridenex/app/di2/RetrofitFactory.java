/*
 * Yields the main Retrofit: get() resolves Gson, OkHttpClient and SharedPreferences and passes
 * them to RetrofitModule.provideRetrofit. The preferences feed both the base URL and
 * ApiCallAdapterFactory, and are read when the Retrofit is built. No caching happens here, so each
 * get() builds a new Retrofit.
 */
package com.bridenex.app.di2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RetrofitFactory(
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
  public Retrofit get() {
    // Providers are resolved in provideRetrofit's parameter order; a null Retrofit becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            gsonProvider.get(), okHttpClientProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RetrofitModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RetrofitFactory(
        module, gsonProvider, okHttpClientProvider, sharedPreferencesProvider);
  }
}
