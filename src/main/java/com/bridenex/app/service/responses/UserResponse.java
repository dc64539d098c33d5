/*
 * Wraps the single user returned by getCurrentUser and getUser.
 */
package com.bridenex.app.service.responses;

import com.google.gson.annotations.SerializedName;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.User;

public class UserResponse extends BaseResponse {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

    /**
     * Checks user and then its profile, and returns null as soon as either is missing. Callers get
     * the name without doing their own null checks.
     */
    public String getUsersName() {
        if (user != null) {
            Profile profile = user.getProfile();
            if (profile != null) {
                return profile.getName();
            }
        }
        return null;
    }
}
