package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import retrofit2.I;

/**
 * Fetches nearby results for the stored user. In this class parseError is never given the caught
 * exception.
 */
class FetchNearbyCall implements j.a.d_2<e.a.e_2<BaseResponse>> {

    final ApiService2 service;
    final double latitude;
    final double longitude;


    FetchNearbyCall(ApiService2 service, double latitude, double longitude) {
        this.service = service;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public e.a.e_2<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        String user = service.getStoredUser();
        try {
            // The float casts keep about 7 significant digits. Near 51 degrees the step is 2^-18,
            // about 3.8e-6 degrees.
            I<BaseResponse> response = service.api.fetchNearby(user, (float) latitude, (float) longitude).a();
            try {

                if (response != null && response.e()) {
                    result = response.a();
                    return e.a.e_2.a(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, null));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, null));
        }
        return e.a.e_2.a(result);
    }

}
