package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Loads itemId for the stored user. Errors are returned in the BaseResponse, not thrown.
 */
class LoadItemCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final String itemId;

    LoadItemCall(ApiServiceImpl service, String itemId) {
        this.service = service;
        this.itemId = itemId;
    }

    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        try {
            Response<BaseResponse> response = service.api.unmatchUser(service.getStoredUser(), itemId).execute();
            try {
                if (response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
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
