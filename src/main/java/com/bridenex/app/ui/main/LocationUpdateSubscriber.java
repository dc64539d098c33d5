package com.bridenex.app.ui.main;

import com.bridenex.app.service.responses.BaseResponse;

/**
 * The nearby-users response and any error are discarded; subscribing only drives the request.
 */
class LocationUpdateSubscriber implements e.a.i_2<BaseResponse> {

    final MainPresenterImpl presenter;

    LocationUpdateSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(e.a.b.b_2 d) {
    }

    @Override
    public void a(BaseResponse response) {

    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void a() {

    }
}
