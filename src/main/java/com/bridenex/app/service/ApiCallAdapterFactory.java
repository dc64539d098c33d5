/*
 * get claims only ApiCall return types and hands Retrofit an Adapter that reports the type
 * argument as the body type. adapt then wraps each Retrofit Call in a SessionCall that shares the
 * factory's prefs, and SessionCall.execute runs the request synchronously before it checks for a
 * session header.
 */
package com.bridenex.app.service;

import android.content.SharedPreferences;

import com.bridenex.app.setup.AppPrefs;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Makes Retrofit return ApiCall. A successful response's x-session-token is saved, as
 * NetworkDispatcher does for the likes calls; a failed response is handed back unchanged, so the
 * caller can read its error body.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

    private final SharedPreferences prefs;

    private ApiCallAdapterFactory(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static ApiCallAdapterFactory create(SharedPreferences prefs) {
        return new ApiCallAdapterFactory(prefs);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null lets Retrofit ask the next registered factory.
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        // ApiCall<UserResponse> gives body type UserResponse; an ApiCall with no type argument
        // fails this cast.
        return new Adapter(getParameterUpperBound(0, (ParameterizedType) returnType), prefs);
    }

    static final class Adapter implements CallAdapter<Object, ApiCall<Object>> {
        final Type responseType;
        final SharedPreferences prefs;

        Adapter(Type responseType, SharedPreferences prefs) {
            this.responseType = responseType;
            this.prefs = prefs;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public ApiCall<Object> adapt(Call<Object> call) {
            // A new SessionCall is made for each Call, so each ApiCall wraps exactly one request.
            return new SessionCall(call, prefs);
        }
    }

    static final class SessionCall implements ApiCall<Object> {
        final Call<Object> call;
        final SharedPreferences prefs;

        SessionCall(Call<Object> call, SharedPreferences prefs) {
            this.call = call;
            this.prefs = prefs;
        }

        @Override
        public Response<Object> execute() throws IOException {
            // An IOException here propagates to the caller, and no session is saved.
            Response<Object> response = call.execute();
            String session = response.headers().get("x-session-token");
            // Both checks are needed: a token on an error response, such as a 401, is not stored.
            if (response.isSuccessful() && session != null) {
                AppPrefs.saveSession(prefs, session);
            }
            return response;
        }
    }
}
