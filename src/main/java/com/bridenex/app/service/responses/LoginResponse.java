/*
 * Result of authenticateUser: a session token, a message, the is_admin and is_new_user flags, and
 * a firebase_token string. Of the two flags, only isNewUser has a getter.
 */
package com.bridenex.app.service.responses;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {
    private String token;
    @SerializedName("is_admin")
    private boolean isAdmin;
    @SerializedName("is_new_user")
    private boolean isNewUser;
    private String message;
    @SerializedName("firebase_token")
    private String firebaseToken;

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public boolean isNewUser() {
        return isNewUser;
    }
}
