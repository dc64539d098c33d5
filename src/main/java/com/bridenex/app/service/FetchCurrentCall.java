package com.bridenex.app.service;

import com.bridenex.app.service.responses.MetaDataResponse;

import retrofit2.I;

/**
 * Calls fetchCurrent for the stored user. Errors come back in the MetaDataResponse.
 */
class FetchCurrentCall implements j.a.d_2<e.a.e_2<MetaDataResponse>> {

    final ApiService2 service;


    FetchCurrentCall(ApiService2 service) {
        this.service = service;
    }

    @Override
    public e.a.e_2<MetaDataResponse> call() {
        MetaDataResponse result = new MetaDataResponse();
        try {
            // getStoredUser runs inside the try here, so its failure becomes an error result.
            I<MetaDataResponse> response = service.api.fetchCurrent(service.getStoredUser()).a();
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
