/*
 * Implements Dagger's MembersInjector for BridenexApplication. It keeps six providers and, on each
 * injectMembers call, copies one value from each of them into the application's package-private
 * fields. create is a static factory that takes the same providers as the constructor.
 */
package com.bridenex.app;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bridenex.app.service.ApiService;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BridenexApplicationMembersInjector implements MembersInjector<BridenexApplication> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<ApiService> serviceProvider;
    private final Provider<Realm> realmProvider;

    public BridenexApplicationMembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiService> serviceProvider, Provider<Realm> realmProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.retrofitProvider = retrofitProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.serviceProvider = serviceProvider;
        this.realmProvider = realmProvider;
    }

    public static MembersInjector<BridenexApplication> create(
            Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ApiService> serviceProvider, Provider<Realm> realmProvider) {
        return new BridenexApplicationMembersInjector(sharedPreferencesProvider, gsonProvider, retrofitProvider, okHttpClientProvider, serviceProvider, realmProvider);
    }

    @Override
    public void injectMembers(BridenexApplication instance) {
        // A null target is rejected before any provider is called, so no provider is ever invoked
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection, in field order. Whether the same
        // object comes back on each call depends on how that provider is bound.
        instance.preferences = sharedPreferencesProvider.get();
        instance.gson = gsonProvider.get();
        instance.retrofit = retrofitProvider.get();
        instance.okHttpClient = okHttpClientProvider.get();
        instance.service = serviceProvider.get();
        instance.realm = realmProvider.get();
    }

}
