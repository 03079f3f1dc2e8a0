package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * The checks that the connector runs before it hands an event or a user property to Analytics.
 */
public final class b {
    // Origins that Analytics uses itself
    private static final List<String> a = Arrays.asList("auto", "app", "am");
    // Events that Analytics logs itself
    private static final List<String> b = Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd", "app_open");
    // Params that only Analytics may set
    private static final List<String> c = Arrays.asList("_r", "_dbg");

    private b() {
    }

    /**
     * True only for origins outside the list, e.g. "fcm" passes and "app" fails.
     */
    public static boolean a(String origin) {
        return !a.contains(origin);
    }

    /**
     * Refuses a reserved event name, or any event whose bundle holds a reserved param.
     */
    public static boolean a(String name, Bundle params) {
        if (b.contains(name)) {
            return false;
        }
        for (String param : c) {
            if (params.containsKey(param)) {
                return false;
            }
        }
        return true;
    }

    /** Only fcm and fdl may log _cmp, which is marked with the integration it came from. */
    public static boolean a(String origin, String name, Bundle params) {
        if (!"_cmp".equals(name)) {
            return true;
        }
        if (!"fcm".equals(origin) && !"fdl".equals(origin)) {
            return false;
        }
        // Writes into the caller's bundle, e.g. origin fdl gives _cis = fdl_integration.
        params.putString("_cis", origin + "_integration");
        return true;
    }

    /** Whether origin may set the user property name. */
    public static boolean a(String origin, String name) {
        if ("_ce1".equals(name) || "_ce2".equals(name)) {
            return "fcm".equals(origin) || "frc".equals(origin);
        }
        if ("_ln".equals(name)) {
            return "fcm".equals(origin) || "fiam".equals(origin);
        }
        // Blocks _ltv_ plus three capitals and _cc1 to _cc5 for every origin, e.g. _ltv_USD; _cc6
        // passes.
        return !name.matches("_ltv_[A-Z]{3}|_cc[1-5]");
    }
}
