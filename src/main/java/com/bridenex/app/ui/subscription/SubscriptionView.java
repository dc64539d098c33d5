/*
 * Callback the presenter uses to tell the screen a purchase completed.
 */
package com.bridenex.app.ui.subscription;

public interface SubscriptionView {
    void onSubscriptionPurchased();
}
