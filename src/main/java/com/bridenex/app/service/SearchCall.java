package com.bridenex.app.service;

import com.bridenex.app.service.responses.UsersResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Sends filter, region and sort through api.getPersonalisedSearch without the stored user. Errors
 * come back in the UsersResponse.
 */
class SearchCall implements Callable<Observable<UsersResponse>> {

    final ApiServiceImpl service;
    final String filter;
    final String region;
    final String sort;

    SearchCall(ApiServiceImpl service, String filter, String region, String sort) {
        this.service = service;
        this.filter = filter;
        this.region = region;
        this.sort = sort;
    }


    @Override
    public Observable<UsersResponse> call() {
        UsersResponse result = new UsersResponse();
        try {
            Response<UsersResponse> response = service.api.getPersonalisedSearch(filter, region, sort).execute();
            try {
                // A null or unsuccessful response yields a fresh UsersResponse holding only the
                // parsed error.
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
