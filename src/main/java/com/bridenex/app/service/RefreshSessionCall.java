package com.bridenex.app.service;

import com.bridenex.app.service.responses.PinResponse;
import com.bridenex.app.setup.AppPrefs;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Creates fresh session keys and refreshes the session for username. On success it fills the
 * service fields that UpdateDeviceTokenCall later sends.
 */
class RefreshSessionCall implements Callable<Observable<PinResponse>> {

    final ApiServiceImpl service;
    final String username;


    RefreshSessionCall(ApiServiceImpl service, String username) {
        this.service = service;
        this.username = username;
    }

    @Override
    public Observable<PinResponse> call() {
        PinResponse result = new PinResponse();
        try {
            // Inside the try, so a failure creating the keys becomes an error result.
            AppPrefs.SessionKeys keys = AppPrefs.createSession(service.context, service.prefs);
            Response<PinResponse> response = service.api.authenticateEmail(keys.getEncoded(), keys.getSalt(), username, "android", true).execute();

            try {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    // token, currentPhotoId and lastUserId change only after a successful call
                    // that has a body.
                    if (result != null) {
                        service.token = username;
                        service.currentPhotoId = result.getToken();
                        service.lastUserId = result.getPinHash();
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
