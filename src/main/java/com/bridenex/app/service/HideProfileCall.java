/*
 * Sets the stored user's profile visibility through hideProfile and emits one HideResponse. The
 * stored user is read inside the try, so a failure there is reported through setError just like a
 * network error.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.HideResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

class HideProfileCall implements Callable<Observable<HideResponse>> {

    final ApiServiceImpl service;
    final boolean hidden;


    HideProfileCall(ApiServiceImpl service, boolean hidden) {
        this.service = service;
        this.hidden = hidden;
    }

    @Override
    public Observable<HideResponse> call() {
        HideResponse result = new HideResponse();
        try {
            Response<HideResponse> response = service.api.hideProfile(service.getStoredUser(), hidden).execute();
            try {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    // The requested flag overwrites whatever the body held, so on success the
                    // caller sees hidden exactly as it was sent; error results keep their default.
                    result.setHide(hidden);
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
