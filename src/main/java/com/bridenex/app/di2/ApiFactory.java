package com.bridenex.app.di2;

import com.bridenex.app.service.BridenexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the BridenexApi proxy created from the Retrofit provider.
 */
public final class ApiFactory implements Factory<BridenexApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BridenexApi get() {
    // A new proxy is created each call. Retrofit.create throws if BridenexApi is not an interface.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BridenexApi> create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(module, retrofitProvider);
  }
}
