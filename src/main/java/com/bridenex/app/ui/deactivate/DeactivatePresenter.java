package com.bridenex.app.ui.deactivate;

/**
 * Deactivates the account. attachView must be called first, because the result is reported to
 * that view.
 */
public interface DeactivatePresenter {

    void attachView(DeactivateView view);

    void deactivate();
}
