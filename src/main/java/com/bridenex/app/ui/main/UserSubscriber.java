/*
 * Handles the current-user response. A banned user is sent to BannedUserActivity; otherwise a
 * present user's id goes to storeToken. A null response or a missing user does nothing, and errors
 * are ignored.
 */
package com.bridenex.app.ui.main;

import com.bridenex.app.service.responses.UserResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UserSubscriber implements Observer<UserResponse> {

    final MainPresenterImpl presenter;

    UserSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(UserResponse response) {
        if (response != null) {
            // Banned status is checked first, so a banned user's id never reaches storeToken.
            if (response.isBanned()) {
                presenter.view.showBannedUser();
            } else {
                if (response.getUser() != null) {
                    presenter.view.storeToken(response.getUser().getId());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
