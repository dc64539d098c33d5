/*
 * Result of authenticateEmail: a token and a message, plus the pin_hash value. That value and its
 * getter are both marked deprecated.
 */
package com.bridenex.app.service.responses;

import com.google.gson.annotations.SerializedName;

public class PinResponse extends BaseResponse {
    @SerializedName("pin_hash")
    @Deprecated
    String pinHash;
    String token;
    String message;

    public String getMessage() {
        return message;
    }

    @Deprecated
    public String getPinHash() {
        return pinHash;
    }

    public String getToken() {
        return token;
    }
}
