// Stand-in for RevenueCat's Purchases (com.revenuecat.purchases:purchases, not served): keeps the
// configuration; it holds no purchase, so nothing here is ever paid.
package com.revenuecat.purchases;

import android.content.Context;
import android.util.Log;

public class Purchases {

    private static boolean debugLogsEnabled;
    private static Purchases sharedInstance;

    private final String apiKey;
    private final String appUserID;

    private Purchases(String apiKey, String appUserID) {
        this.apiKey = apiKey;
        this.appUserID = appUserID;
    }

    public static void setDebugLogsEnabled(boolean enabled) {
        debugLogsEnabled = enabled;
    }

    /** Each call replaces the shared instance, with the given app user id. */
    public static synchronized Purchases configure(Context context, String apiKey, String appUserID) {
        sharedInstance = new Purchases(apiKey, appUserID);
        if (debugLogsEnabled) {
            Log.d("Purchases", "configured for " + appUserID);
        }
        return sharedInstance;
    }
}
