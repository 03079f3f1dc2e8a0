package com.google.firebase.analytics.connector;

import android.os.Bundle;

/**
 * Lets other Firebase pieces log events and set user properties through Analytics.
 */
public interface a {
    /**
     * The rules in internal.b decide which origins and names get through; others are dropped.
     */
    void a(String origin, String name, Bundle params);

    void a(String origin, String name, Object value);
}
