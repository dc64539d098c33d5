/*
 * Builds the Retrofit-based API layer: provideRetrofit assembles the main Retrofit, provideApi
 * turns a Retrofit into a BridenexApi proxy, and provideDataService wraps that proxy with its
 * other dependencies into ApiServiceImpl. provideApiClient builds a second, simpler Retrofit for
 * ILikesService with only the Gson converter and no call adapter factories. Both Retrofit builders
 * take their base URL from the preferences.
 */
package com.bridenex.app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bridenex.app.api.ILikesService;
import com.bridenex.app.service.ApiCallAdapterFactory;
import com.bridenex.app.service.ApiHolder;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.service.ApiServiceImpl;
import com.bridenex.app.service.BridenexApi;
import com.bridenex.app.setup.AppPrefs;

import io.realm.Realm;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitModule {

    BridenexApi provideApi(Retrofit retrofit) {
        return retrofit.create(BridenexApi.class);
    }

    ILikesService provideApiClient(Gson gson, OkHttpClient client, SharedPreferences prefs) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(AppPrefs.getBaseUrl(prefs));
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(client);
        return builder.build().create(ILikesService.class);
    }

    /**
     * ApiServiceImpl receives both the BridenexApi and the Retrofit, Gson and OkHttp objects behind it.
     */
    ApiService provideDataService(BridenexApi api, SharedPreferences prefs, Application application,
                                  Realm realm, Retrofit retrofit, Gson gson, OkHttpClient okHttp) {
        return new ApiServiceImpl(api, prefs, application, realm, retrofit, gson, okHttp);
    }

    ApiHolder provideManager() {
        return new ApiHolder();
    }

    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, SharedPreferences prefs) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit asks converter factories in registration order and uses the first that accepts
        // a type; Gson accepts any type, so it is tried ahead of the scalars converter.
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addConverterFactory(ScalarsConverterFactory.create());
        // Call adapter factories are likewise consulted in order, so RxJava's factory gets the
        // first chance at a method's return type before ApiCallAdapterFactory.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.addCallAdapterFactory(ApiCallAdapterFactory.create(prefs));
        builder.baseUrl(AppPrefs.getBaseUrl(prefs));
        builder.client(okHttpClient);
        return builder.build();
    }
}
