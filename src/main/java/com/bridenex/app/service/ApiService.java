/*
 * In ApiServiceImpl, each method that returns an Observable defers its request until subscription
 * and reports a failure by emitting the response with its error set. The void methods and the pin
 * and email getters act at once on the service's own state.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileSection;
import com.bridenex.app.service.responses.BaseResponse;
import com.bridenex.app.service.responses.HideResponse;
import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.service.responses.MessageResponse;
import com.bridenex.app.service.responses.MetaDataResponse;
import com.bridenex.app.service.responses.PinResponse;
import com.bridenex.app.service.responses.UploadResponse;
import com.bridenex.app.service.responses.UserResponse;
import com.bridenex.app.service.responses.UsersResponse;

import io.reactivex.Observable;

public interface ApiService {

    Observable<HideResponse> hideProfile(boolean hidden, String userId);

    Observable<UsersResponse> getPersonalisedSearch(String token, String like, String skip);

    Observable<UserResponse> getCurrentUser();

    Observable<BaseResponse> reportUser(String userId, ProfileSection reason);

    Observable<UsersResponse> getRandomSearch();

    Observable<BaseResponse> reactivateUser(boolean resetSwipes);

    Observable<BaseResponse> unmatchUser(String userId);

    Observable<UserResponse> getUser(String id);

    Observable<MessageResponse> clearMetadata(String match, String unmatched, String warning);

    /**
     * A null retries keeps an existing poll for that id, or starts one with 10 tries; a number
     * always restarts the poll.
     */
    void pollPhotoStatus(String id, Integer retries);

    /**
     * Needs a successful authenticateEmail first, which supplies the email and token sent here.
     */
    Observable<LoginResponse> authenticateUser(String pin);

    Observable<MetaDataResponse> getUserMetadata();

    Observable<PinResponse> authenticateEmail(String email);

    /**
     * Null until authenticateEmail succeeds.
     */
    String getEmail();

    Observable<UploadResponse> getSignedPhotoUrl(String token);

    Observable<BaseResponse> deactivateUser();

    void rebuildApi();

    void pollPendingPhotos();

    Observable<BaseResponse> deletePhoto(String photoId);

    Observable<BaseResponse> updateLocation(double lat, double lon);

    Observable<BaseResponse> updateProfile(String id, Profile profile);

    void setPin(String pin);

    String getPin();
}
