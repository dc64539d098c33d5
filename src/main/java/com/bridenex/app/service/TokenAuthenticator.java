package com.bridenex.app.service;

import android.content.SharedPreferences;

import com.bridenex.app.setup.AppPrefs;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp calls this on an authentication challenge. It retries the request with the header built
 * from AppPrefs.
 */
public class TokenAuthenticator implements Authenticator {

    private final SharedPreferences prefs;

    public TokenAuthenticator(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Returning null makes OkHttp stop and deliver the failed response. A request that already
        // carried the header is not retried again.
        if (response.request().header("Authorization") != null) {
            return null; // Give up, we've already failed to authenticate.
        }

        String token = AppPrefs.createAuthHeader(prefs);
        Request.Builder request = response.request().newBuilder();
        if (token != null) {
            request = request.header("Authorization", token);
        }
        // Without a token the same request would only be sent again until OkHttp gives up.
        return token != null ? request.build() : null;
    }
}
