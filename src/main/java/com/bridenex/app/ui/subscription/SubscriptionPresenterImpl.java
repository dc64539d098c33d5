/*
 * Holds the attached view and, when purchase is called, reports success back to it right away.
 */
package com.bridenex.app.ui.subscription;

import com.bridenex.app.service.ApiService;

public class SubscriptionPresenterImpl implements SubscriptionPresenter {
    private ApiService service;
    private SubscriptionView view;

    public SubscriptionPresenterImpl(ApiService service) {
        this.service = service;
    }

    @Override
    public void attachView(SubscriptionView view) {
        this.view = view;
    }

    @Override
    public void purchase() {
        // attachView must run first; with no view attached this throws NullPointerException.
        view.onSubscriptionPurchased();
    }
}
