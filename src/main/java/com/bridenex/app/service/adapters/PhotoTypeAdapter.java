package com.bridenex.app.service.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.bridenex.app.BridenexApplication;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.UserImage;
import com.bridenex.app.setup.AppPrefs;

/**
 * Reads a photo and prefixes its image paths with the base photo url.
 */
public class PhotoTypeAdapter extends TypeAdapter<ProfileImage> {

    @Override
    public void write(JsonWriter jsonWriter, ProfileImage gPhoto) {
        return;
    }

    /**
     * A fresh Gson has no adapters registered, so parsing does not come back into this adapter.
     * Setting the status to "complete" means pollPendingPhotos never polls photos read this way.
     */
    @Override
    public ProfileImage read(JsonReader jsonReader) {
        Gson gson = new Gson();
        ProfileImage photo = gson.fromJson(jsonReader, ProfileImage.class);
        if (photo != null) {
            UserImage normal = photo.getNormal();
            if (normal != null) {
                prefixUrls(photo, normal);
            }
            UserImage processed = photo.getProcessed();
            if (processed != null) {
                prefixUrls(photo, processed);
            }
            // The server id is copied into apiId, which pollPendingPhotos and pollPhotoStatus use for polling.
            photo.setApiId(photo.getId());
            photo.setStatus("complete");
        }
        return photo;
    }

    /**
     * Builds "base/key/id/file" for both image paths. For example, base "B", key "k1", id "p7" and
     * avatar "a.jpg" give "B/k1/p7/a.jpg". String.format writes a null part as "null".
     */
    private void prefixUrls(ProfileImage photo, UserImage profile) {
        if (profile != null) {
            // The base URL is read from the application preferences on every call.
            String basePhotoUrl = AppPrefs.getBasePhotoUrl(BridenexApplication.getInstance().getPreferences());
            String customerId = photo.getKey();
            String apiId = photo.getId();
            String avatar = profile.getAvatar();
            String avatarUrl = String.format("%s/%s/%s/%s", basePhotoUrl, customerId, apiId, avatar);
            profile.setAvatar(avatarUrl);

            String fullsize = profile.getFullsize();
            String fullSizeUrl = String.format("%s/%s/%s/%s", basePhotoUrl, customerId, apiId, fullsize);
            profile.setFullsize(fullSizeUrl);
        }
    }
}
