/* Stand-in for AppUpdater's AppUpdaterUtils (not served). The real one asks the app store for the
 * newest version; this one has no store, so it reports the installed version as the newest unless
 * setStoreVersion (a hook of this stand-in, for tests) has set another. */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {

    private static String storeVersion;

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public static void setStoreVersion(String version) {
        storeVersion = version;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            listener.onFailed(AppUpdaterError.UPDATE_VARIES_BY_DEVICE);
            return;
        }
        String latest = storeVersion != null ? storeVersion : installed;
        listener.onSuccess(new Update(latest), latest != null && !latest.equals(installed));
    }

    public interface UpdateListener {

        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
