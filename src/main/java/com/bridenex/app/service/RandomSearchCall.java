/*
 * Wraps the blocking getRandomSearch request so a deferred Observable emits exactly one
 * UsersResponse. No user or token is sent, unlike the personalised search.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.UsersResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Calls getRandomSearch with no user argument. The UsersResponse carries either the body or the parsed
 * error.
 */
class RandomSearchCall implements Callable<Observable<UsersResponse>> {

    final ApiServiceImpl service;

    RandomSearchCall(ApiServiceImpl service) {
        this.service = service;
    }

    @Override
    public Observable<UsersResponse> call() {
        UsersResponse result = new UsersResponse();
        try {
            Response<UsersResponse> response = service.api.getRandomSearch().execute();
            try {
                // A 2xx status with a body returns the server's UsersResponse as is; otherwise a
                // new one is returned carrying the error from parseError.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    return Observable.just(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            // null is passed because execute() threw before any response existed.
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
