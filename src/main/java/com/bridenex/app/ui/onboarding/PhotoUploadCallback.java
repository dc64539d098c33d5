package com.bridenex.app.ui.onboarding;

import com.bridenex.app.service.ImageUploadTask;

/**
 * Completion of the file upload for one photo id.
 */
class PhotoUploadCallback implements ImageUploadTask.UploadCallback {

    final OnboardingPresenterImpl presenter;
    final String photoId;

    PhotoUploadCallback(OnboardingPresenterImpl presenter, String photoId) {
        this.presenter = presenter;
        this.photoId = photoId;
    }

    @Override
    public void onSuccess() {
        // On success the photo id is sent on through pollPhotoStatus.
        presenter.pollPhotoStatus(photoId);
    }

    @Override
    public void onFailure() {
        // On failure the photo id is passed to showUploadError.
        presenter.profilePhotosView.showUploadError(photoId);
    }
}
