/*
 * Contract for the subscription screen: attach a view, then request a purchase.
 */
package com.bridenex.app.ui.subscription;

public interface SubscriptionPresenter {
    void attachView(SubscriptionView view);

    void purchase();
}
