package com.bridenex.app.ui.main;

import android.content.SharedPreferences;

import com.bridenex.app.service.responses.BaseResponse;
import com.bridenex.app.setup.AppPrefs;

class SaveUserSubscriber implements e.a.i_2<BaseResponse> {

    final MainPresenterImpl presenter;
    final SharedPreferences preferences;

    SaveUserSubscriber(final MainPresenterImpl presenter, final SharedPreferences preferences) {
        this.presenter = presenter;
        this.preferences = preferences;
    }

    @Override
    public void a(e.a.b.b_2 d) {
    }

    @Override
    public void a(BaseResponse response) {
        // Success needs both the flag and a null error. On success the sneak-peek data is cleared;
        // otherwise the view offers a retry.
        if ((response.isSuccess() && response.getError() == null)) {
            AppPrefs.clearSneakPeek(preferences);
        } else {
            presenter.view.showUpdateError();
        }
    }

    /**
     * Stream errors show nothing, unlike an unsuccessful response.
     */
    @Override
    public void a(Throwable e) {
    }

    @Override
    public void a() {

    }
}
