package com.bridenex.app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.service.BridenexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies ApiService, which RetrofitModule implements as ApiServiceImpl over seven dependencies.
 */
public final class DataServiceFactory implements Factory<ApiService> {
  private final RetrofitModule module;

  private final Provider<BridenexApi> apiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataServiceFactory(
      RetrofitModule module,
      Provider<BridenexApi> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<Realm> realmProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.realmProvider = realmProvider;
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // Each provider is resolved separately, in provideDataService's parameter order. If the
    // providers create new objects per call, the BridenexApi and the Retrofit passed here come from
    // different Retrofit builds. The Realm passed in stays with the service, so it is tied to the
    // thread that calls get().
    return Preconditions.checkNotNull(
        module.provideDataService(
            apiProvider.get(),
            sharedPreferencesProvider.get(),
            applicationProvider.get(),
            realmProvider.get(),
            retrofitProvider.get(),
            gsonProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      RetrofitModule module,
      Provider<BridenexApi> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<Realm> realmProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataServiceFactory(
        module,
        apiProvider,
        sharedPreferencesProvider,
        applicationProvider,
        realmProvider,
        retrofitProvider,
        gsonProvider,
        okHttpClientProvider);
  }
}
