package com.bridenex.app.service;

import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileSummary;
import com.bridenex.app.service.responses.BaseResponse;

import retrofit2.I;

/**
 * Submits a ProfileSummary of profile for the given userId, not the stored user. Errors come back
 * in the BaseResponse.
 */
class SubmitProfileCall implements j.a.d_2<e.a.e_2<BaseResponse>> {

    final ApiService2 service;
    final Profile profile;
    final String userId;

    SubmitProfileCall(ApiService2 service, Profile profile, String userId) {
        this.service = service;
        this.profile = profile;
        this.userId = userId;
    }

    @Override
    public e.a.e_2<BaseResponse> call() {
        BaseResponse result = new BaseResponse();

        // Built outside the try, so a failure building the summary propagates out of call().
        ProfileSummary summary = new ProfileSummary(profile);
        try {
            I<BaseResponse> response = service.api.submitProfile(userId, summary).a();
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
