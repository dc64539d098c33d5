/*
 * Converts a Profile into a ProfileSummary and sends it as the update for userId, the id given by
 * the caller rather than the stored user. The single BaseResponse emitted is either the server
 * body or a new one with the parsed error.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileSummary;
import com.bridenex.app.service.responses.BaseResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

class SubmitProfileCall implements Callable<Observable<BaseResponse>> {

    final ApiServiceImpl service;
    final Profile profile;
    final String userId;

    SubmitProfileCall(ApiServiceImpl service, Profile profile, String userId) {
        this.service = service;
        this.profile = profile;
        this.userId = userId;
    }

    @Override
    public Observable<BaseResponse> call() {
        BaseResponse result = new BaseResponse();

        // Built before the try, so an exception from the ProfileSummary constructor propagates
        // from call() instead of being set on the result.
        ProfileSummary summary = new ProfileSummary(profile);
        try {
            Response<BaseResponse> response = service.api.updateUser(userId, summary).execute();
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
            result.setError(service.parseError(null, e));
        }
        return Observable.just(result);
    }

}
