/*
 * Handles the profile-save response. A successful response with no error clears the sneak-peek
 * flag; any other response, or a stream error, shows the update-error dialog, which offers a
 * retry.
 */
package com.bridenex.app.ui.main;

import android.content.SharedPreferences;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.bridenex.app.service.responses.BaseResponse;
import com.bridenex.app.setup.AppPrefs;

class SaveUserSubscriber implements Observer<BaseResponse> {

    final MainPresenterImpl presenter;
    final SharedPreferences preferences;

    SaveUserSubscriber(final MainPresenterImpl presenter, final SharedPreferences preferences) {
        this.presenter = presenter;
        this.preferences = preferences;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse response) {
        // Both conditions must hold: a success flag together with a non-null error still counts as
        // a failure.
        if ((response.isSuccess() && response.getError() == null)) {
            // The flag is cleared only after the server accepts the profile, so a failed save
            // leaves it set for the retry.
            AppPrefs.clearSneakPeek(preferences);
        } else {
            presenter.view.showUpdateError();
        }
    }

    /**
     * Stream errors offer the same retry as an unsuccessful response.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.showUpdateError();
    }

    @Override
    public void onComplete() {

    }
}
