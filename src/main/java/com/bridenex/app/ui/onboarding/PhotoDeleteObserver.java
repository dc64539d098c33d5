/*
 * Handles the delete-photo response. On a success with no error, it finds the matching local
 * image, clears its data in a Realm transaction and tells profilePhotosView the photo is gone. A
 * failed response or a stream error shows the delete error.
 */
package com.bridenex.app.ui.onboarding;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.service.responses.BaseResponse;

class PhotoDeleteObserver implements io.reactivex.Observer<BaseResponse> {

    final OnboardingPresenterImpl presenter;
    final String apiId;

    PhotoDeleteObserver(OnboardingPresenterImpl presenter, String apiId) {
        this.presenter = presenter;
        this.apiId = apiId;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Both the success flag and a null error are required, so a success response carrying an
        // error counts as a failure.
        if (baseResponse.isSuccess() && baseResponse.getError() == null) {
            // The image is looked up by apiId and by id with the same value, with query.or()
            // between the two conditions.
            io.realm.RealmQuery<ProfileImage> query = presenter.realm.where(ProfileImage.class);
            query.equalTo("apiId", apiId);
            query.or();
            query.equalTo("id", apiId);
            final ProfileImage profileImage = query.findFirst();
            // When no image matches, nothing is cleared and the view is told nothing, not even an
            // error.
            if (profileImage != null) {
                // executeTransaction runs synchronously on the presenter's realm, so the data is
                // cleared before either view call.
                presenter.realm.executeTransaction(new ClearDataTransaction(this, profileImage));
                presenter.profilePhotosView.onPhotoDeleted(apiId);
                presenter.profilePhotosView.clearSelectedPhoto(apiId);
            }
        } else {
            presenter.profilePhotosView.showDeleteError();
        }
    }

    /**
     * Network or stream errors show the same delete error as a failed response.
     */
    @Override
    public void onError(Throwable e) {
        presenter.profilePhotosView.showDeleteError();
    }

    @Override
    public void onComplete() {

    }
}
