// Stand-in for Fabric's crash-reporting setup: the library is not served by any registry, so starting it reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Crashlytics... kits) {
        return new Fabric();
    }
}
