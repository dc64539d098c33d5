/*
 * Callbacks through which the presenter's observers reach MainActivity after network results.
 */
package com.bridenex.app.ui.main;

public interface MainView {

    void storeToken(final String user);

    void showUpdateError();

    void showBannedUser();
}
