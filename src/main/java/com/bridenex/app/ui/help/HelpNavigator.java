/*
 * Callback the options list uses to open a topic, given title and body string ids.
 */
package com.bridenex.app.ui.help;

public interface HelpNavigator {

    void showHelp(int titleRes, int bodyRes);
}
