/*
 * Wraps the blocking reportUser request and emits one BaseResponse. The stored user, the reported
 * userId and the reason taken from the ProfileSection are sent in that order.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.ProfileSection;
import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sends a report reason for userId on behalf of the stored user. Errors are returned in the
 * BaseResponse.
 */
class SubmitReportCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final String userId;
    final ProfileSection report;

    SubmitReportCall(ApiServiceImpl service, String userId, ProfileSection report) {
        this.service = service;
        this.userId = userId;
        this.report = report;
    }


    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        try {
            // getStoredUser and getReason both run inside the try, so a failure in either,
            // including a null report, comes back through setError with a null response.
            Response<BaseResponse> response = service.api.reportUser(service.getStoredUser(), userId, report.getReason()).execute();
            try {
                if (response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                // Non-2xx status or an empty body: a new BaseResponse carries the error parsed
                // from this response.
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
