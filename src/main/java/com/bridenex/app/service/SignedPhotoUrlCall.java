/*
 * Runs the request synchronously on the calling thread and wraps the outcome in a one-item
 * Observable: the server's body when the reply is 2xx with a body, otherwise a fresh
 * UploadResponse carrying only the error from parseError.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.UploadResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Fetches a signed photo upload URL with token into an UploadResponse. The inner catch keeps the
 * response for parseError, while the outer one passes null.
 */
class SignedPhotoUrlCall implements Callable<Observable<UploadResponse>> {

    final ApiServiceImpl service;
    final String token;

    SignedPhotoUrlCall(ApiServiceImpl service, String token) {
        this.service = service;
        this.token = token;
    }


    @Override
    public Observable<UploadResponse> call() {
        UploadResponse result = new UploadResponse();
        try {
            Response<UploadResponse> response = service.api.getSignedPhotoUrl(token).execute();
            try {
                // A non-2xx status or an empty body falls through to setError with the response
                // and no exception.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                // Reached when reading the reply throws; both the exception and the response go to
                // parseError.
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
