package com.google.firebase;

/**
 * Published when the app's data collection default changes.
 */
public class a_2 {
    /**
     * False makes the connector drop events until true is published again.
     */
    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
