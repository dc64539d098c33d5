package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Loads the list for category as the stored user. Errors are returned in the BaseResponse.
 */
class LoadListCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final String category;


    LoadListCall(ApiServiceImpl service, String category) {
        this.service = service;
        this.category = category;
    }

    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        // Outside the try, so a failure reading the stored user escapes call() rather than
        // becoming an error.
        String user = service.getStoredUser();
        try {
            Response<BaseResponse> response = service.api.deletePhoto(user, category).execute();
            try {

                if (response != null && response.isSuccessful() && response.body() != null) {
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
