/*
 * Body returned by getPhotoStatus, the request that pollPhotoStatus subscribes to. Its data holds
 * the photo's status string, the updated_at time as a long, and a photo id.
 */
package com.bridenex.app.service.responses;

import com.google.gson.annotations.SerializedName;

public class PhotoStatusResponse extends BaseResponse {
    private PhotoStatus data;

    public PhotoStatus getData() {
        return data;
    }

    public static class PhotoStatus {

        private String status;
        @SerializedName("updated_at")
        private long updatedAt;
        /**
         * The field has no SerializedName, so the JSON key must be exactly "photoId".
         */
        private String photoId;

        public String getPhotoId() {
            return photoId;
        }

        public String getStatus() {
            return status;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }
    }
}
