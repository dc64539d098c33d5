/*
 * Fetches one user by id on the calling thread, emitting the server's UserResponse directly on
 * success and a fresh one holding only the parsed error otherwise.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.UserResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Fetches the user with the given id for the stored user. Errors come back in the UserResponse.
 */
class UserByIdCallable implements Callable<Observable<UserResponse>> {

    final ApiServiceImpl service;
    final String id;

    UserByIdCallable(ApiServiceImpl service, String id) {
        this.service = service;
        this.id = id;
    }

    @Override
    public Observable<UserResponse> call() {
        UserResponse result = new UserResponse();
        // Declared before the try so the catch can pass along whatever response arrived; it is
        // still null when execute or getStoredUser threw.
        Response<UserResponse> response = null;
        try {
            response = service.api.getUser(service.getStoredUser(), id).execute();
            if (response.isSuccessful() && response.body() != null) {
                return Observable.just(response.body());
            }
            result.setError(service.parseError(response, null));
        } catch (Exception e) {
            result.setError(service.parseError(response, e));
        }
        return Observable.just(result);
    }
}
