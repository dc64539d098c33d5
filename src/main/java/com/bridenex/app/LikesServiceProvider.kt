/*
 * Builds the ILikesService through Retrofit with the given Gson, preferences and OkHttp client;
 * initialize must run before likesService is read.
 */
package com.bridenex.app

import android.content.SharedPreferences
import app.network.callback.CoroutineAdapterFactory
import com.google.gson.Gson
import com.bridenex.app.api.ILikesService
import com.bridenex.app.service.ApiCallAdapterFactory
import com.bridenex.app.setup.AppPrefs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object LikesServiceProvider{
      /**
       * Reading this before initialize throws UninitializedPropertyAccessException; each
       * initialize call replaces it.
       */
      lateinit var likesService: ILikesService


    fun initialize(gson: Gson, sharedPreferences: SharedPreferences, okHttpClient: OkHttpClient) {
        likesService = Retrofit.Builder().apply {
            // Retrofit tries call adapter factories in the order added, so the coroutine adapter
            // is asked first, then RxJava, then ApiCallAdapterFactory.
            addCallAdapterFactory(CoroutineAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create(gson))
            addConverterFactory(ScalarsConverterFactory.create())
            addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            addCallAdapterFactory(ApiCallAdapterFactory.create(sharedPreferences))
            // The base URL is read once here, so later preference changes need another initialize.
            baseUrl(AppPrefs.getBaseUrl(sharedPreferences))
            client(okHttpClient)
        }.build().create(ILikesService::class.java)
    }
}
