package com.bridenex.app.service;

import com.bridenex.app.service.responses.PinResponse;
import com.bridenex.app.setup.AppPrefs;

import retrofit2.I;

/**
 * Creates fresh session keys and refreshes the session for username. On success it fills the
 * service fields that UpdateDeviceTokenCall later sends.
 */
class RefreshSessionCall implements j.a.d_2<e.a.e_2<PinResponse>> {

    final ApiService2 service;
    final String username;


    RefreshSessionCall(ApiService2 service, String username) {
        this.service = service;
        this.username = username;
    }

    @Override
    public e.a.e_2<PinResponse> call() {
        PinResponse result = new PinResponse();
        try {
            // Inside the try, so a failure creating the keys becomes an error result.
            AppPrefs.SessionKeys keys = AppPrefs.createSession(service.context, service.prefs);
            I<PinResponse> response = service.api.refreshSession(keys.getEncoded(), keys.getSalt(), username, "android", true).a();

            try {
                if (response != null && response.e()) {
                    result = response.a();
                    // token, currentPhotoId and lastUserId change only after a successful call
                    // that has a body.
                    if (result != null) {
                        service.token = username;
                        service.currentPhotoId = result.getToken();
                        service.lastUserId = result.getPinHash();
                    }
                    return e.a.e_2.a(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return e.a.e_2.a(result);
    }

}
