// Stand-in for the measurement service's start settings (no Analytics server here).
package com.google.android.gms.measurement.a;

import android.os.Bundle;

public final class l {
    final boolean dataCollectionDefaultEnabled;

    private l(boolean dataCollectionDefaultEnabled) {
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    /** Collection starts on unless the bundle's dataCollectionDefaultEnabled says otherwise. */
    public static l a(Bundle bundle) {
        return new l(bundle.getBoolean("dataCollectionDefaultEnabled", true));
    }
}
