/*
 * Plain holder of two public strings, api and photo, with no logic.
 */
package com.bridenex.app.model;

public class PhotoUrls {
    public String api;
    public String photo;
}
