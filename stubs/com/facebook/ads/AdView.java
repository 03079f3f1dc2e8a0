// Stand-in for the Audience Network banner (not rebuilt here): no ad network can be reached from
// this host, so every load ends in the listener's onError.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a() {
        if (listener != null) {
            // Here onError runs at once, inside a(); real banners report later.
            listener.onError(this, new AdError(1000, "No ad network can be reached for placement " + placementId));
        }
    }

    /** Releases the ad. */
    public void b() {
        listener = null;
    }
}
