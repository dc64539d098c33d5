package com.bridenex.app.service;

import com.bridenex.app.service.responses.HideResponse;

import retrofit2.I;

/**
 * Sends the hide flag for the stored user. Every outcome comes back as a HideResponse, and
 * failures are recorded with setError rather than rethrown.
 */
class HideContentCall implements j.a.d_2<e.a.e_2<HideResponse>> {

    final ApiService2 service;
    final boolean hidden;


    HideContentCall(ApiService2 service, boolean hidden) {
        this.service = service;
        this.hidden = hidden;
    }

    @Override
    public e.a.e_2<HideResponse> call() {
        HideResponse result = new HideResponse();
        try {
            I<HideResponse> response = service.api.setHidden(service.getStoredUser(), hidden).a();
            try {
                if (response != null && response.e()) {
                    result = response.a();
                    // Overwrites the flag in the body with the value that was sent.
                    result.setHide(hidden);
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
