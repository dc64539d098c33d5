/*
 * Each call creates new session keys and runs the request synchronously on the subscribing thread.
 * On success it stores the returned token as the user before it emits the response. Failures
 * caught here emit a LoginResponse with its error set instead.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.setup.AppPrefs;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sends the sign-in pin with service.emailToken and service.email. AuthenticateEmailCall sets
 * both when it succeeds.
 */
class AuthenticateUserCall implements Callable<Observable<LoginResponse>> {

    final ApiServiceImpl service;
    final String pin;


    AuthenticateUserCall(ApiServiceImpl service, String pin) {
        this.service = service;
        this.pin = pin;
    }

    @Override
    public Observable<LoginResponse> call() {
        LoginResponse result = new LoginResponse();
        try {
            AppPrefs.SessionKeys keys = AppPrefs.createSession(service.context, service.prefs);
            Response<LoginResponse> response = service.api.authenticateUser(service.emailToken, keys.getEncoded(), keys.getSalt(), service.email, pin).execute();
            try {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    // Reached only after a successful response. The token is stored before the
                    // result is returned.
                    AppPrefs.saveUser(service.prefs, result.getToken());
                    return Observable.just(result);
                }
                // Reached on an error status or an empty body; the error body is parsed into the
                // result.
                result.setError(service.parseError(response, null));

            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            // The response is unknown here, so parseError logs e and, failing on the null
            // response, returns its generic error.
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
