/*
 * One synchronous request sends latitude and longitude for the stored user; the single emitted
 * BaseResponse is the server's body on a 2xx reply with a body, else a fresh object with only the
 * error set.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sends the stored user's location.
 */
class UpdateLocationCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final double latitude;
    final double longitude;


    UpdateLocationCall(ApiServiceImpl service, double latitude, double longitude) {
        this.service = service;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();
        // Read outside the try, so a failure here escapes call() instead of becoming an error
        // result.
        String user = service.getStoredUser();
        try {
            // The float casts keep about 7 significant digits. Near 51 degrees the step is 2^-18,
            // about 3.8e-6 degrees.
            Response<BaseResponse> response = service.api.updateLocation(user, (float) latitude, (float) longitude).execute();
            try {

                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                // A failure while checking or reading the reply keeps the response for parseError;
                // the outer catch around the request itself passes null.
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
