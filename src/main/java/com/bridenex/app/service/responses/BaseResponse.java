/*
 * Holds the fields every API response shares: an error object and the boolean read from the
 * "success" key. isBanned is true only when an error with code "E1900" is present.
 */
package com.bridenex.app.service.responses;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    private ErrorResponse error;
    @SerializedName("success")
    private boolean isSuccess;

    public ErrorResponse getError() {
        return error;
    }

    public boolean isBanned() {
        return error != null && error.getCode() != null && error.getCode().equals("E1900");
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }
}
