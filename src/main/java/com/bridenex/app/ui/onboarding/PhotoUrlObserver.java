/*
 * Receives the upload target requested by uploadFile and finds the local image by its id. It then
 * starts the file upload to the returned URL and records the returned photo id on the image.
 * Missing response data and request errors both report an upload error for the local id.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.service.responses.UploadResponse;

import java.io.File;

/**
 * Handles the upload-target response. profileId holds the photo id passed to
 * OnboardingPresenterImpl.uploadFile.
 */
class PhotoUrlObserver implements io.reactivex.Observer<UploadResponse> {

    final io.realm.Realm realm;
    final String profileId;
    final OnboardingPresenterImpl presenter;
    final File file;

    PhotoUrlObserver(OnboardingPresenterImpl presenter, io.realm.Realm realm, String profileId, File file) {
        this.presenter = presenter;
        this.realm = realm;
        this.profileId = profileId;
        this.file = file;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(UploadResponse uploadResponse) {
        final io.realm.RealmQuery<ProfileImage> query = realm.where(ProfileImage.class);
        query.equalTo("id", profileId);
        ProfileImage profileImage = query.findFirst();
        // With no local image, the response is dropped without starting an upload or showing an
        // error.
        if (profileImage == null) {
            return;
        }

        if (uploadResponse != null && uploadResponse.getData() != null && uploadResponse.getData().getUrl() != null) {

            final String photoId = uploadResponse.getData().getPhotoId();
            presenter.uploadImage(uploadResponse.getData().getUrl(), file, photoId);
            // The upload is started before apiId is written. Both the upload callback and the
            // stored apiId use the server photo id, not profileId.
            realm.executeTransaction(new PhotoApiIdTransaction(this, profileImage, photoId));
        } else {
            // getId equals profileId because of the query above, so both error paths report the
            // same id.
            presenter.profilePhotosView.showUploadError(profileImage.getId());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.profilePhotosView.showUploadError(profileId);
    }

    @Override
    public void onComplete() {

    }
}
