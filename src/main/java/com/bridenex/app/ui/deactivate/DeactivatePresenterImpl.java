package com.bridenex.app.ui.deactivate;

import com.bridenex.app.service.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the deactivate request on an io thread and reports the answer on the main thread.
 */
public class DeactivatePresenterImpl implements DeactivatePresenter {

    private final ApiService apiService;
    DeactivateView view;

    public DeactivatePresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void attachView(DeactivateView view) {
        this.view = view;
    }

    @Override
    public void deactivate() {
        // deactivateUser() posts to the deactivate endpoint for the stored user.
        apiService.deactivateUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeactivateSubscriber(this));
    }
}
