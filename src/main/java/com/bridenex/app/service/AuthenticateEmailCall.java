package com.bridenex.app.service;

import com.bridenex.app.service.responses.PinResponse;
import com.bridenex.app.setup.AppPrefs;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Creates fresh session keys and sends the sign-in request for email. On success it fills the
 * service fields that AuthenticateUserCall later sends.
 */
class AuthenticateEmailCall implements Callable<Observable<PinResponse>> {

    final ApiServiceImpl service;
    final String email;


    AuthenticateEmailCall(ApiServiceImpl service, String email) {
        this.service = service;
        this.email = email;
    }

    @Override
    public Observable<PinResponse> call() {
        PinResponse result = new PinResponse();
        try {
            // Inside the try, so a failure creating the keys becomes an error result.
            AppPrefs.SessionKeys keys = AppPrefs.createSession(service.context, service.prefs);
            Response<PinResponse> response = service.api.authenticateEmail(keys.getEncoded(), keys.getSalt(), email, "android", true).execute();

            try {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    // email, emailToken and pinHash change only after a successful call
                    // that has a body.
                    if (result != null) {
                        service.email = email;
                        service.emailToken = result.getToken();
                        service.pinHash = result.getPinHash();
                    }
                    return Observable.just(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
