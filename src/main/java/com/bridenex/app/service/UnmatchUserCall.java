/*
 * Removes the match between the stored user and userId through one synchronous request, returning
 * a one-item Observable that holds either the server's BaseResponse or a fresh one with only the
 * error set.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Unmatches userId for the stored user. Errors are returned in the BaseResponse, not thrown.
 */
class UnmatchUserCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final String userId;

    UnmatchUserCall(ApiServiceImpl service, String userId) {
        this.service = service;
        this.userId = userId;
    }

    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        try {
            // getStoredUser runs inside the outer try, so its failure, like a network failure,
            // becomes an error result with a null response.
            Response<BaseResponse> response = service.api.unmatchUser(service.getStoredUser(), userId).execute();
            try {
                if (response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                // A non-2xx status or an empty body gives an error parsed from the response alone.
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
