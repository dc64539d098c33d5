/*
 * call runs the request synchronously. When the body holds a user, it opens the default Realm,
 * runs SaveCurrentUserTransaction and closes the Realm before emitting the body. The transaction
 * finds or creates the User and Profile rows keyed by the user's id and copies the response into
 * them.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.Profile;
import com.bridenex.app.model.User;
import com.bridenex.app.service.responses.UserResponse;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.realm.Realm;
import retrofit2.Response;

/**
 * Fetches the stored user's own account (no user_id, so the token decides) and keeps it in Realm
 * as the current user. Errors come back in the UserResponse.
 */
class CurrentUserCallable implements Callable<Observable<UserResponse>> {

    final ApiServiceImpl service;

    CurrentUserCallable(ApiServiceImpl service) {
        this.service = service;
    }

    @Override
    public Observable<UserResponse> call() {
        UserResponse result = new UserResponse();
        // Declared outside the try so the catch can pass it on; it is still null if execute
        // throws, and parseError then returns its generic error.
        Response<UserResponse> response = null;
        try {
            response = service.api.getUser(service.getStoredUser(), null).execute();
            if (response.isSuccessful() && response.body() != null) {
                result = response.body();
                if (result.getUser() != null) {
                    Realm realm = Realm.getDefaultInstance();
                    // executeTransaction runs and commits on this thread, so the rows are saved
                    // before the result is emitted.
                    realm.executeTransaction(new SaveCurrentUserTransaction(result));
                    realm.close();
                }
                return Observable.just(result);
            }
            result.setError(service.parseError(response, null));
        } catch (Exception e) {
            result.setError(service.parseError(response, e));
        }
        return Observable.just(result);
    }

    static final class SaveCurrentUserTransaction implements Realm.Transaction {
        final UserResponse response;

        SaveCurrentUserTransaction(UserResponse response) {
            this.response = response;
        }

        @Override
        public void execute(Realm realm) {
            User apiUser = response.getUser();
            // Looking up by id first means a repeated fetch updates one row instead of creating
            // another.
            User user = realm.where(User.class).equalTo("id", apiUser.getId()).findFirst();
            if (user == null) {
                user = realm.createObject(User.class, apiUser.getId());
            }
            user.setCurrentUser(true);
            user.setBanned(apiUser.isBanned());
            user.setComplete(apiUser.isComplete());
            user.setDeactivated(apiUser.isDeactivated());
            user.setHidden(apiUser.isHidden());
            user.setRole(apiUser.getRole());
            // With no profile in the response, the stored profile and photos are left as they are.
            if (apiUser.getProfile() != null) {
                Profile profile = realm.where(Profile.class).equalTo("id", apiUser.getId()).findFirst();
                if (profile == null) {
                    profile = realm.createObject(Profile.class, apiUser.getId());
                    // Only a newly created profile gets the flag; an existing one keeps its
                    // current value.
                    profile.setIsCurrentUsersProfile(true);
                }
                Profile.copyFromResponse(response, profile, realm);
                user.setProfile(profile);
                user.setPhotos(profile.getPhotos());
            }
        }
    }
}
