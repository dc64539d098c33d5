/*
 * Builds the networking pieces: default SharedPreferences for the Application, a Gson with
 * snake_case names and custom type adapters, a TokenAuthenticator over the preferences, and an
 * OkHttpClient combining authenticator and preferences. The client needs the authenticator and
 * preferences, which in turn need the Application, so they resolve in that order. provideGson,
 * provideOkHttpClient and provideAuthenticator create a new object on every call.
 */
package com.bridenex.app.di2;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bridenex.app.adapter.DateAdapter;
import com.bridenex.app.adapter.HeightAdapter;
import com.bridenex.app.model.Height;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.service.SessionInterceptor;
import com.bridenex.app.service.TokenAuthenticator;
import com.bridenex.app.service.adapters.PhotoTypeAdapter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public class NetworkModule {
    SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // LOWER_CASE_WITH_UNDERSCORES maps a Java field such as firstName to the JSON key
        // first_name.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.registerTypeAdapter(Date.class, new DateAdapter());
        builder.registerTypeAdapter(Height.class, new HeightAdapter());
        builder.registerTypeAdapter(ProfileImage.class, new PhotoTypeAdapter());

        return builder.create();
    }

    OkHttpClient provideOkHttpClient(Authenticator authenticator, SharedPreferences prefs) {
        // Reads and writes time out after 40 s, connecting after 60 s. Network interceptors run in
        // the order added, Stetho then the session interceptor, on each request actually sent,
        // including redirects and retries; the authenticator is asked to retry on 401 responses.
        return new OkHttpClient.Builder()
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(new SessionInterceptor(prefs))
                .authenticator(authenticator)
                .build();
    }


    Authenticator provideAuthenticator(SharedPreferences prefs) {
        return new TokenAuthenticator(prefs);
    }
}
