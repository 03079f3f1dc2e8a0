/*
 * Keeps one process-wide instance wrapping an AppMeasurement, created on the first call of the
 * static a method and returned unchanged after that. Logging calls go through the checks in
 * com.google.firebase.analytics.connector.internal.b and are forwarded only when every check
 * passes.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.ae;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.a.av;
import com.google.android.gms.measurement.a.l;
import com.google.firebase.a.d;
import com.google.firebase.a_2;
import com.google.firebase.b_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b implements a {
    /**
     * volatile lets the unlocked first check in a see a fully built instance once another thread
     * has assigned it.
     */
    private static volatile a b_3;
    private final AppMeasurement c;
    final Map<String, Object> a;

    private b(AppMeasurement appMeasurement) {
        ae.a(appMeasurement);
        this.c = appMeasurement;
        this.a = new ConcurrentHashMap<>();
    }

    public static a a(b_2 firebaseApp, Context context, d subscriber) {
        ae.a(firebaseApp);
        ae.a(context);
        ae.a(subscriber);
        ae.a(context.getApplicationContext());
        // Double-checked lock: the outer test skips locking once the instance exists, and the
        // inner one stops two racing callers from both building it.
        if (b_3 == null) {
            synchronized (b.class) {
                if (b_3 == null) {
                    // The bundle stays empty unless firebaseApp.f() is true, in which case it
                    // carries the dataCollectionDefaultEnabled value from firebaseApp.e().
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.f()) {
                        // Forward later changes of the data collection flag to the measurement instance
                        subscriber.a(a_2.class, Runnable::run, event -> {
                            boolean enabled = event.b().a;
                            // Holding b.class makes a handler on another thread wait until the
                            // creation block has finished and assigned b_3.
                            synchronized (b.class) {
                                ((b) b_3).c.a(enabled);
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.e());
                    }
                    b_3 = new b(av.a(context, l.a(bundle)).i());
                }
            }
        }
        return b_3;
    }

    @Override
    public void a(String origin, String name, Bundle parameters) {
        // A null parameters bundle becomes an empty one, so the checks and logEventInternal never
        // receive null.
        Bundle bundle = parameters == null ? new Bundle() : parameters;
        // Checks run in order and stop at the first failure; a rejected event is dropped without
        // any error.
        if (com.google.firebase.analytics.connector.internal.b.a(origin)
                && com.google.firebase.analytics.connector.internal.b.a(name, bundle)
                && com.google.firebase.analytics.connector.internal.b.a(origin, name, bundle)) {
            this.c.logEventInternal(origin, name, bundle);
        }
    }

    @Override
    public void a(String appId, String name, Object value) {
        // Same pattern for a user property: both checks must pass, otherwise the call does
        // nothing.
        if (com.google.firebase.analytics.connector.internal.b.a(appId)
                && com.google.firebase.analytics.connector.internal.b.a(appId, name)) {
            this.c.a(appId, name, value);
        }
    }
}
