/*
 * Wraps the blocking personalised search in an Observable of one UsersResponse. Identity comes
 * from the caller's token, so getStoredUser is never consulted here.
 */
package com.bridenex.app.service;

import com.bridenex.app.service.responses.UsersResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sends the given token, like and skip through api.getPersonalisedSearch, not the stored user. Errors
 * come back in the UsersResponse.
 */
class SearchCall implements Callable<Observable<UsersResponse>> {

    final ApiServiceImpl service;
    final String token;
    final String like;
    final String skip;

    SearchCall(ApiServiceImpl service, String token, String like, String skip) {
        this.service = service;
        this.token = token;
        this.like = like;
        this.skip = skip;
    }


    @Override
    public Observable<UsersResponse> call() {
        UsersResponse result = new UsersResponse();
        try {
            // like and skip are forwarded as given; this class neither checks nor combines them,
            // so null values reach the API interface unchanged.
            Response<UsersResponse> response = service.api.getPersonalisedSearch(token, like, skip).execute();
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
            // Only a throw from building or executing the request reaches here, which is why the
            // response passed is null.
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
