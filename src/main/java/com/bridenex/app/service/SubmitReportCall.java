package com.bridenex.app.service;

import com.bridenex.app.model.ProfileSection;
import com.bridenex.app.service.responses.BaseResponse;

import retrofit2.I;

/**
 * Sends a report reason for itemId on behalf of the stored user. Errors are returned in the
 * BaseResponse.
 */
class SubmitReportCall implements j.a.d_2<e.a.e_2<BaseResponse>> {

    final ApiService2 service;
    final String itemId;
    final ProfileSection report;

    SubmitReportCall(ApiService2 service, String itemId, ProfileSection report) {
        this.service = service;
        this.itemId = itemId;
        this.report = report;
    }


    @Override
    public e.a.e_2<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        try {
            // getReason() runs inside the outer try, so a null report ends as an error result with
            // no response.
            I<BaseResponse> response = service.api.report(service.getStoredUser(), itemId, report.getReason()).a();
            try {
                if (response.e()) {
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
