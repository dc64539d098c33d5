/* Stand-in for AppUpdater's AppUpdaterError (not served): why an update check failed; this
 * stand-in fails only when the installed version cannot be read. */
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    UPDATE_VARIES_BY_DEVICE
}
