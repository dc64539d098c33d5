package com.bridenex.app.service;

import com.bridenex.app.service.responses.UsersResponse;

import retrofit2.I;

/**
 * Sends filter, region and sort through api.register without the stored user. Errors come back in
 * the UsersResponse.
 */
class SearchCall implements j.a.d_2<e.a.e_2<UsersResponse>> {

    final ApiService2 service;
    final String filter;
    final String region;
    final String sort;

    SearchCall(ApiService2 service, String filter, String region, String sort) {
        this.service = service;
        this.filter = filter;
        this.region = region;
        this.sort = sort;
    }


    @Override
    public e.a.e_2<UsersResponse> call() {
        UsersResponse result = new UsersResponse();
        try {
            I<UsersResponse> response = service.api.register(filter, region, sort).a();
            try {
                // A null or unsuccessful response yields a fresh UsersResponse holding only the
                // parsed error.
                if (response != null && response.e()) {
                    result = response.a();
                    return e.a.e_2.a(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return e.a.e_2.a(result);
    }

}
