package com.bridenex.app.ui.main;

import com.bridenex.app.service.responses.UserResponse;

class UserSubscriber implements e.a.i_2<UserResponse> {

    final MainPresenterImpl presenter;

    UserSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(e.a.b.b_2 d) {}

    @Override
    public void a(UserResponse response) {
        // A banned user gets the banned screen and no token is stored. A null response or null
        // user does nothing, and stream errors are ignored.
        if (response != null) {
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
    public void a(Throwable e) {
    }

    @Override
    public void a() {
    }
}
