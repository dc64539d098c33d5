package com.bridenex.app.service;

import android.content.SharedPreferences;

import com.bridenex.app.setup.AppPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored session token (saved from the server's x-session-token header) with every
 * request that does not carry one yet.
 */
public class SessionInterceptor implements Interceptor {

    private final SharedPreferences prefs;

    public SessionInterceptor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String session = AppPrefs.getSession(prefs);
        if (session != null && request.header("x-session-token") == null) {
            request = request.newBuilder().header("x-session-token", session).build();
        }
        return chain.proceed(request);
    }
}
