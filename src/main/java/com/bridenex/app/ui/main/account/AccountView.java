/*
 * Callbacks that report a hide-profile result or undo the switch after a failure.
 */
package com.bridenex.app.ui.main.account;

public interface AccountView {
    void showHideProfileResult(boolean b);

    void revertHideProfileSwitch();
}
