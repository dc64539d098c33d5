/*
 * Adds a single message string to the shared fields. clearMetadata returns this type.
 */
package com.bridenex.app.service.responses;

public class MessageResponse extends BaseResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
