package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import retrofit2.I;

/**
 * Loads itemId for the stored user. Errors are returned in the BaseResponse, not thrown.
 */
class LoadItemCall implements j.a.d_2<e.a.e_2<BaseResponse>> {

    final ApiService2 service;
    final String itemId;

    LoadItemCall(ApiService2 service, String itemId) {
        this.service = service;
        this.itemId = itemId;
    }

    @Override
    public e.a.e_2<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        try {
            I<BaseResponse> response = service.api.loadItem(service.getStoredUser(), itemId).a();
            try {
                if (response.e()) {
                    result = response.a();
                    return e.a.e_2.a(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                // In this class parseError never receives the caught exception, only the response
                // or null.
                result.setError(service.parseError(response, null));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, null));
        }
        return e.a.e_2.a(result);
    }

}
