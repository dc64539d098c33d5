/*
 * Loads metadata for the stored user with one synchronous request and returns a one-item
 * Observable of either the server's MetaDataResponse or a fresh one carrying only the parsed
 * error.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.MetaDataResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Calls getUserMetadata for the stored user. Errors come back in the MetaDataResponse.
 */
class UserMetadataCall implements Callable<Observable<MetaDataResponse>> {

    final ApiServiceImpl service;


    UserMetadataCall(ApiServiceImpl service) {
        this.service = service;
    }

    @Override
    public Observable<MetaDataResponse> call() {
        MetaDataResponse result = new MetaDataResponse();
        try {
            // getStoredUser runs inside the try here, so its failure becomes an error result.
            Response<MetaDataResponse> response = service.api.getUserMetadata(service.getStoredUser()).execute();
            try {
                // Only a 2xx status with a body counts as success; anything else reaches setError
                // with the response and no exception.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            // Reached when the request cannot be made or sent, so parseError has no response to
            // read.
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
