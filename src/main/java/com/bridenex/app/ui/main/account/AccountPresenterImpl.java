/*
 * Sends hide-profile requests to ApiService and passes the outcome to the attached view. The
 * request runs on the io scheduler and its result arrives on the Android main thread, so
 * HideProfileSubscriber can touch views; attachView must run first because the subscriber reads
 * view.
 */
package com.bridenex.app.ui.main.account;

import com.bridenex.app.service.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountPresenterImpl implements AccountPresenter {
    private final ApiService apiService;
    AccountView view;

    public AccountPresenterImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void attachView(AccountView view) {
        this.view = view;
    }


    @Override
    public void updateProfileHidden(boolean hidden, String userId) {
        apiService.hideProfile(hidden, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HideProfileSubscriber(this, userId, hidden));
    }

}
