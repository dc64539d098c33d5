// Stand-in for Fabric's Kit (io.fabric:fabric, not served): the base of the kits Fabric starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit<Result> {

    /** Called once by Fabric when the kit is started. */
    protected void onStart(Context context) {
    }
}
