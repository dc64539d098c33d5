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
        // Only the leading digit of each version name is compared.
        if (installedVersion != null && update.getLatestVersion() != null && Integer.parseInt("" + installedVersion.charAt(0)) < Integer.parseInt("" + update.getLatestVersion().charAt(0))) {
            DialogHelper.showAlert(activity, "Update Available", "There is a newer version of the app. Please update it via Google Play Store.", "Update",null, false, new UpdateDialogListener(this));
        }
    }

    /**
     * Errors are only logged and the user sees nothing.
     */
    @Override
    public void onFailed(final AppUpdaterError error) {
        Log.d("AppUpdater Error", "Something went wrong");
    }
}
