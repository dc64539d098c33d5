package com.bridenex.app.service;

import com.bridenex.app.service.responses.PhotoStatusResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Fetches photoId within albumId with no stored user. Errors come back in the PhotoStatusResponse
 * rather than being thrown.
 */
class FetchPhotoCall implements Callable<Observable<PhotoStatusResponse>> {

    final ApiServiceImpl service;
    final String photoId;
    final String albumId;

    FetchPhotoCall(ApiServiceImpl service, String photoId, String albumId) {
        this.service = service;
        this.photoId = photoId;
        this.albumId = albumId;
    }


    @Override
    public Observable<PhotoStatusResponse> call() {
        PhotoStatusResponse result = new PhotoStatusResponse();
        try {
            Response<PhotoStatusResponse> response = service.api.getPhotoStatus(photoId, albumId).execute();
            try {
                // On failure the returned object is the fresh one created above, holding only the
                // error.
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
