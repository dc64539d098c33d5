package com.bridenex.app.service;

import com.bridenex.app.service.responses.UsersResponse;

import retrofit2.I;

/**
 * Calls getChats with no user argument. The UsersResponse carries either the body or the parsed
 * error.
 */
class FetchConfigCall implements j.a.d_2<e.a.e_2<UsersResponse>> {

    final ApiService2 service;

    FetchConfigCall(ApiService2 service) {
        this.service = service;
    }

    @Override
    public e.a.e_2<UsersResponse> call() {
        UsersResponse result = new UsersResponse();
        try {
            // Failures before a response exists reach the outer catch, which passes a null
            // response.
            I<UsersResponse> response = service.api.getChats().a();
            try {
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
