package com.bridenex.app.ui.onboarding;

/**
 * Lets the presenter report photo uploads and deletions back to the profile photos screen.
 */
public interface ProfilePhotosView {

    void showUploadError(String photoId);

    void onPhotoDeleted(String photoId);

    void clearSelectedPhoto(final String photoId);

    void showDeleteError();
}
