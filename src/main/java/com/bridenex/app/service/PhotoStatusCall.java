/*
 * Wraps the blocking getPhotoStatus request in an Observable of one PhotoStatusResponse.
 * PollStatusObserver consumes these items and decides from the returned status whether to poll
 * again. Because failures arrive as an item rather than through onError, the observer sees them in
 * onNext.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.PhotoStatusResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Fetches the processing status of photoId with the given token, not the stored user. Errors
 * come back in the PhotoStatusResponse rather than being thrown.
 */
class PhotoStatusCall implements Callable<Observable<PhotoStatusResponse>> {

    final ApiServiceImpl service;
    final String token;
    final String photoId;

    PhotoStatusCall(ApiServiceImpl service, String token, String photoId) {
        this.service = service;
        this.token = token;
        this.photoId = photoId;
    }


    @Override
    public Observable<PhotoStatusResponse> call() {
        PhotoStatusResponse result = new PhotoStatusResponse();
        try {
            // token and photoId go straight into the request without being checked here, so a null
            // value is passed on to the API interface.
            Response<PhotoStatusResponse> response = service.api.getPhotoStatus(token, photoId).execute();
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
