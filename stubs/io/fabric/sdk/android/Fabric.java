// Stand-in for Fabric (io.fabric:fabric, not served): starts each kit once, sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        return with(new Builder(context).kits(kits).build());
    }

    /** The first instance wins; later calls return it, as the library does. */
    public static synchronized Fabric with(Fabric fabric) {
        if (singleton == null) {
            singleton = fabric;
            // Kits start here at once on the calling thread, whereas Fabric initializes its kits
            // in the background.
            for (Kit kit : fabric.kits) {
                kit.onStart(fabric.context);
            }
        }
        return singleton;
    }

    public static class Builder {
        private final Context context;
        private final List<Kit> kits = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder kits(Kit... kits) {
            Collections.addAll(this.kits, kits);
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits);
        }
    }
}
