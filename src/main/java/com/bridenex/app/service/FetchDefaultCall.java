package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import retrofit2.I;

/**
 * Calls fetchDefault for the stored user with an empty second argument. Errors come back in the
 * BaseResponse.
 */
class FetchDefaultCall implements j.a.d_2<e.a.e_2<BaseResponse>> {

    final ApiService2 service;


    FetchDefaultCall(ApiService2 service) {
        this.service = service;
    }


    @Override
    public e.a.e_2<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        // Read before the try, so a failure here propagates out of call().
        String user = service.getStoredUser();
        try {
            I<BaseResponse> response = service.api.fetchDefault(user, "").a();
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
