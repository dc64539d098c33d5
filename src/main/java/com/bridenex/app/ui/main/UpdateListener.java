package com.bridenex.app.ui.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bridenex.app.setup.DialogHelper;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

/**
 * Compares the installed version name with the one reported by the update check and prompts for a
 * store update when it is newer.
 */
class UpdateListener implements AppUpdaterUtils.UpdateListener {

    final MainActivity activity;

    UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Update update, final Boolean isUpdateAvailable) {

        // Stays null if the package lookup fails, and a null skips the comparison.
        String installedVersion = null;
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            installedVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the leading number of each version name is compared ("10" of "10.2"); a name that
        // starts with no digit skips the comparison.
        if (installedVersion != null && update.getLatestVersion() != null && leadingNumber(installedVersion) >= 0 && leadingNumber(installedVersion) < leadingNumber(update.getLatestVersion())) {
            DialogHelper.showAlert(activity, "Update Available", "There is a newer version of the app. Please update it via Google Play Store.", "Update",null, false, new UpdateDialogListener(this));
        }
    }

    /**
     * The number a version name starts with, or -1 when it starts with no digit.
     */
    private static int leadingNumber(String version) {
        String digits = version.split("\\D", 2)[0];
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    /**
     * Errors are only logged and the user sees nothing.
     */
    @Override
    public void onFailed(final AppUpdaterError error) {
        Log.d("AppUpdater Error", "Something went wrong");
    }
}
