/*
 * Contract the account screen uses to attach itself and to request a change of the profile's
 * hidden state.
 */
package com.bridenex.app.ui.main.account;

public interface AccountPresenter {
    void attachView(AccountView view);

    void updateProfileHidden(boolean hidden, String userId);
}
