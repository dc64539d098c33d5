/*
 * Wraps a blocking request for RxJava: the stored user and an empty string go to deactivateUser,
 * and the outcome always arrives as one BaseResponse item.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Calls deactivateUser for the stored user with an empty second argument. Errors come back in the
 * BaseResponse.
 */
class DeactivateUserCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;


    DeactivateUserCall(ApiServiceImpl service) {
        this.service = service;
    }


    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        String user = service.getStoredUser();
        try {
            Response<BaseResponse> response = service.api.deactivateUser(user, "").execute();
            try {
                // Success needs a 2xx status and a non-null body; a 4xx or 5xx status, or an empty
                // body, falls through to setError on the new BaseResponse.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            // execute() threw, for example on a network failure, so there is no response to parse
            // and null is passed.
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
