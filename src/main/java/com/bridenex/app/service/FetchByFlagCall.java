package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import retrofit2.I;

/**
 * Calls fetchByFlag for the stored user with the flag given as save. Errors come back in the
 * BaseResponse.
 */
class FetchByFlagCall implements j.a.d_2<e.a.e_2<BaseResponse>> {

    final ApiService2 service;
    final boolean enabled;


    FetchByFlagCall(ApiService2 service, boolean save) {
        this.service = service;
        this.enabled = save;
    }

    @Override
    public e.a.e_2<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        // Outside the try, so a failure here escapes call() instead of becoming an error result.
        String user = service.getStoredUser();
        try {
            I<BaseResponse> response = service.api.fetchByFlag(user, enabled).a();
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
