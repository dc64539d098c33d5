/*
 * Holds one API error; every field is set only by the constructor, and only title, message and
 * code have getters.
 */
package com.bridenex.app.service.responses;

/**
 * The "error" object of a failed API response.
 */
public class ErrorResponse {

    private String title;
    private String message;
    private String code;
    private String type;
    private String field;

    /**
     * All five parameters are strings, so swapping two still compiles; keep the order title,
     * message, code, type, field.
     */
    public ErrorResponse(String title, String message, String code, String type, String field) {
        this.title = title;
        this.message = message;
        this.code = code;
        this.type = type;
        this.field = field;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
