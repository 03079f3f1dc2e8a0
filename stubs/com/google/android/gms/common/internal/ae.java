// Stand-in for Play services' precondition helper (not served by the registries here).
package com.google.android.gms.common.internal;

public final class ae {
    private ae() {
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
