/*
 * Response to hideProfile: a hide flag and a message, on top of the shared error and success
 * fields.
 */
package com.bridenex.app.service.responses;

public class HideResponse extends BaseResponse {
    private boolean hide;
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
