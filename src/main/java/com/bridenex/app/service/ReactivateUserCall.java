/*
 * Wraps the blocking reactivateUser request so it emits one BaseResponse. resetSwipes is fixed
 * when the object is built and is sent unchanged along with the stored user.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Calls reactivateUser for the stored user with the given reset_swipes flag. Errors come back in the
 * BaseResponse.
 */
class ReactivateUserCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final boolean resetSwipes;


    ReactivateUserCall(ApiServiceImpl service, boolean resetSwipes) {
        this.service = service;
        this.resetSwipes = resetSwipes;
    }

    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        // Read outside the try, so a failure here escapes call() instead of being returned as an
        // error response.
        String user = service.getStoredUser();
        try {
            Response<BaseResponse> response = service.api.reactivateUser(user, resetSwipes).execute();
            try {

                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                // Non-2xx status or an empty body: the server response is discarded and a fresh
                // BaseResponse carries only the parsed error.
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
