// Stand-in for the Audience Network ad service (not rebuilt here): the ad's callbacks.
package com.facebook.ads;

public interface AdListener {
    /** The ad loaded. */
    void a(Ad ad);

    /** The ad was clicked. */
    void b(Ad ad);

    /** The ad was shown. */
    void c(Ad ad);

    void onError(Ad ad, AdError adError);
}
