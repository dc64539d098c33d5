// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): logs to logcat
// instead of a crash-report backend.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    private static final String TAG = "Crashlytics";
    private static volatile String userIdentifier;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "user " + userIdentifier, throwable);
    }
}
