package com.bridenex.app.service;

import com.bridenex.app.service.responses.UploadResponse;

import retrofit2.I;

/**
 * Fetches the profile for userId into an UploadResponse. The inner catch keeps the response for
 * parseError, while the outer one passes null.
 */
class FetchProfileCall implements j.a.d_2<e.a.e_2<UploadResponse>> {

    final ApiService2 service;
    final String userId;

    FetchProfileCall(ApiService2 service, String userId) {
        this.service = service;
        this.userId = userId;
    }


    @Override
    public e.a.e_2<UploadResponse> call() {
        UploadResponse result = new UploadResponse();
        try {
            I<UploadResponse> response = service.api.fetchProfile(userId).a();
            try {
                if (response != null && response.e()) {
                    result = response.a();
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
