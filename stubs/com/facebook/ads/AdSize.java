// Stand-in for the Audience Network ad service (not rebuilt here): banner sizes in dp.
package com.facebook.ads;

public class AdSize {
    /** The 50-high banner, as wide as its container. */
    public static final AdSize c = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
