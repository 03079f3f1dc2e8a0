// Stand-in for the measurement service's client (no Analytics server here): it writes what it
// takes to the Android log and drops it while collection is off.
package com.google.android.gms.measurement;

import android.os.Bundle;
import android.util.Log;

public class AppMeasurement {
    private static final String TAG = "AppMeasurement";
    private volatile boolean enabled;

    public AppMeasurement(boolean enabled) {
        this.enabled = enabled;
    }

    public void logEventInternal(String origin, String name, Bundle params) {
        take("event " + name + " from " + origin + " " + params);
    }

    /** Sets a user property. */
    public void a(String origin, String name, Object value) {
        take("user property " + name + "=" + value + " from " + origin);
    }

    /** Turns collection on or off. */
    public void a(boolean enabled) {
        this.enabled = enabled;
        Log.i(TAG, "collection " + (enabled ? "on" : "off"));
    }

    private void take(String what) {
        Log.i(TAG, (enabled ? "logged " : "dropped, collection off: ") + what);
    }
}
