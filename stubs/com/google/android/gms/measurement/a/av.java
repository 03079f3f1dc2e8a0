// Stand-in for the measurement service (no Analytics server here): one a process.
package com.google.android.gms.measurement.a;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

public final class av {
    private static av instance;
    private final AppMeasurement appMeasurement;

    private av(l settings) {
        this.appMeasurement = new AppMeasurement(settings.dataCollectionDefaultEnabled);
    }

    /**
     * Context is ignored in this stub, unlike the real service, which uses it; only the first
     * call's settings take effect.
     */
    public static synchronized av a(Context context, l settings) {
        if (instance == null) {
            instance = new av(settings);
        }
        return instance;
    }

    public AppMeasurement i() {
        return appMeasurement;
    }
}
