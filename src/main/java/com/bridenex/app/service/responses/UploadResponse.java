/*
 * Result of getSignedPhotoUrl: a message, plus data holding the new photo's id, read from
 * photo_id, and a url. data is null when the body has no data key.
 */
package com.bridenex.app.service.responses;

import com.google.gson.annotations.SerializedName;

public class UploadResponse extends BaseResponse {
    private String message;
    private UploadData data;

    public UploadData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class UploadData {
        @SerializedName("photo_id")
        private String photoId;
        private String url;

        public String getPhotoId() {
            return photoId;
        }

        public String getUrl() {
            return url;
        }
    }
}
