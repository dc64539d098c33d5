/*
 * Wraps a blocking deletePhoto request so it can be deferred into an Observable. It always emits
 * exactly one BaseResponse: either the server's body or a new one holding the parsed error.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Deletes the photo photoId as the stored user. Errors are returned in the BaseResponse.
 */
class DeletePhotoCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final String photoId;


    DeletePhotoCall(ApiServiceImpl service, String photoId) {
        this.service = service;
        this.photoId = photoId;
    }

    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        // Taken outside the try, so a failure in getStoredUser propagates from call() rather than
        // becoming a response error.
        String user = service.getStoredUser();
        try {
            Response<BaseResponse> response = service.api.deletePhoto(user, photoId).execute();
            try {

                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                // Covers a failure while handling the response; the response is still handed to
                // parseError along with the exception.
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
