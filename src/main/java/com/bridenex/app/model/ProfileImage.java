/*
 * Profile photo record stored in Realm with id as primary key and filled from JSON by Gson, where
 * @SerializedName ties fields to keys such as user_id, normal, processed and tint_color. The
 * remaining fields, index, apiId, the upload fields, profileId and status, carry no annotation, so
 * Gson matches them by field name. Of the two UserImage variants, getAllowedImage picks normal
 * before processed, while getPreferredAvatar reads only normal. clearData wipes image, upload and
 * owner data but keeps the record's identity. Every getter and setter goes through the realmGet$
 * and realmSet$ accessors.
 */
package com.bridenex.app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_bridenex_app_model_ProfileImageRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class ProfileImage extends RealmObject implements com_bridenex_app_model_ProfileImageRealmProxyInterface {


    /**
     * Primary key, so Realm keeps one stored ProfileImage per id value.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    /**
     * key and tiny come straight from JSON and are left untouched by clearData.
     */
    @SerializedName("key")
    private String key;
    @SerializedName("tiny")
    private String tiny;
    @SerializedName("user_id")
    private String userId;

    // Image size options used for image selection.
    @SerializedName("normal")
    private UserImage normal;
    /**
     * Second variant, used by getAllowedImage only when normal is null.
     */
    @SerializedName("processed")
    private UserImage processed;

    /**
     * Colour kept as the String from tint_color; nothing here parses it.
     */
    @SerializedName("tint_color")
    private String tintColor;

    /**
     * index is a plain int, so it reads 0 until set.
     */
    private int index;
    private String apiId;

    // Upload progress and status.
    private String uploadProgress;
    /**
     * Both upload fields are Strings that start null; clearData resets them to null.
     */
    private String uploadStatus;

    /**
     * profileId and status survive clearData, unlike userId.
     */
    private String profileId;
    private String status;

    /**
     * Realm needs this no-argument constructor; every reference field starts null and index starts
     * at 0.
     */
    public ProfileImage() {
    }
    /**
     * Clears the image and upload data.
     */
    public void clearData() {
        // Keeps id, key, tiny, tintColor, index, profileId and status, so the record stays
        // identified while its images, upload state, apiId and owner are wiped; on a managed
        // object this must run inside a Realm write transaction.
        realmSet$normal(null);
        realmSet$processed(null);
        realmSet$uploadProgress(null);
        realmSet$uploadStatus(null);
        realmSet$apiId(null);
        realmSet$userId(null);
    }

    public UserImage getAllowedImage(){
        // Falls back to processed, which may be null too: normal null with processed set returns
        // processed, and both null returns null.
        if(realmGet$normal() != null){
            return realmGet$normal();
        } else{
            return realmGet$processed();
        }
    }

    public String getApiId() {
        return realmGet$apiId();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getIndex() {
        return realmGet$index();
    }

    public String getKey() {
        return realmGet$key();
    }

    public UserImage getNormal() {
        return realmGet$normal();
    }

    // Prefers the normal image's avatar, falling back to its full-size image.
    public String getPreferredAvatar(){
        // Only normal is consulted, so an image that has only processed gives null here even
        // though getAllowedImage would return it.
        if(realmGet$normal() != null){
            if(realmGet$normal().getAvatar() != null){
                return realmGet$normal().getAvatar();
            } else if(realmGet$normal().getFullsize() != null){
                return realmGet$normal().getFullsize();
            }
        }
        return null;
    }

    public UserImage getProcessed() {
        return realmGet$processed();
    }

    public String getProfileId() {
        return realmGet$profileId();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTintColor() {
        return realmGet$tintColor();
    }

    public String getTiny() {
        return realmGet$tiny();
    }

    public String getUploadProgress() {
        return realmGet$uploadProgress();
    }

    public String getUploadStatus() {
        return realmGet$uploadStatus();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setApiId(String apiId) {
        realmSet$apiId(apiId);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setNormal(UserImage normal) {
        realmSet$normal(normal);
    }

    public void setProcessed(UserImage processed) {
        realmSet$processed(processed);
    }

    public void setProfileId(String profileId) {
        realmSet$profileId(profileId);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setTintColor(String tintColor) {
        realmSet$tintColor(tintColor);
    }

    public void setTiny(String tiny) {
        realmSet$tiny(tiny);
    }

    public void setUploadProgress(String uploadProgress) {
        realmSet$uploadProgress(uploadProgress);
    }

    public void setUploadStatus(String uploadStatus) {
        realmSet$uploadStatus(uploadStatus);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * These accessors hold the real field access; Realm's managed proxy overrides them, so the
     * public getters and setters above read and write the database rather than these fields.
     */
    @Override
    public String realmGet$apiId() {
        return this.apiId;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$index() {
        return this.index;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public UserImage realmGet$normal() {
        return this.normal;
    }

    @Override
    public UserImage realmGet$processed() {
        return this.processed;
    }

    @Override
    public String realmGet$profileId() {
        return this.profileId;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$tintColor() {
        return this.tintColor;
    }

    @Override
    public String realmGet$tiny() {
        return this.tiny;
    }

    @Override
    public String realmGet$uploadProgress() {
        return this.uploadProgress;
    }

    @Override
    public String realmGet$uploadStatus() {
        return this.uploadStatus;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$apiId(String apiId) {
        this.apiId = apiId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$normal(UserImage normal) {
        this.normal = normal;
    }

    @Override
    public void realmSet$processed(UserImage processed) {
        this.processed = processed;
    }

    @Override
    public void realmSet$profileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$tintColor(String tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public void realmSet$tiny(String tiny) {
        this.tiny = tiny;
    }

    @Override
    public void realmSet$uploadProgress(String uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    @Override
    public void realmSet$uploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

}
