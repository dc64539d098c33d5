package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import retrofit2.I;

/**
 * Loads the list for category as the stored user. Errors are returned in the BaseResponse.
 */
class LoadListCall implements j.a.d_2<e.a.e_2<BaseResponse>> {

    final ApiService2 service;
    final String category;


    LoadListCall(ApiService2 service, String category) {
        this.service = service;
        this.category = category;
    }

    @Override
    public e.a.e_2<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        // Outside the try, so a failure reading the stored user escapes call() rather than
        // becoming an error.
        String user = service.getStoredUser();
        try {
            I<BaseResponse> response = service.api.loadList(user, category).a();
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
