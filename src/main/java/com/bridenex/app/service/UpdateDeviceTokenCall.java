package com.bridenex.app.service;

import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.setup.AppPrefs;

import retrofit2.I;

/**
 * Registers deviceToken with service.currentPhotoId and service.token. RefreshSessionCall sets
 * both when it succeeds.
 */
class UpdateDeviceTokenCall implements j.a.d_2<e.a.e_2<LoginResponse>> {

    final ApiService2 service;
    final String deviceToken;


    UpdateDeviceTokenCall(ApiService2 service, String token) {
        this.service = service;
        this.deviceToken = token;
    }

    @Override
    public e.a.e_2<LoginResponse> call() {
        LoginResponse result = new LoginResponse();
        try {
            AppPrefs.SessionKeys keys = AppPrefs.createSession(service.context, service.prefs);
            I<LoginResponse> response = service.api.updateDeviceToken(service.currentPhotoId, keys.getEncoded(), keys.getSalt(), service.token, deviceToken).a();
            try {
                if (response != null && response.e()) {
                    result = response.a();
                    // Reached only after a successful response. The token is stored before the
                    // result is returned.
                    AppPrefs.saveUser(service.prefs, result.getToken());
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
