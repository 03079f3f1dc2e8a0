// Stand-in for the Audience Network interstitial ad (not rebuilt here).
package com.facebook.ads;

public class h {
    /** Releases the ad. */
    public void a() {
    }
}
