// Stand-in for AdMob's AdView (ad service; not served). A plain stand-in: an empty FrameLayout whose load
// reports success later on the main thread, or failure with no network (standin.ads.AdNetwork). A destroyed
// view reports nothing more.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdNetwork;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    // The stand-in shows no ad, so the unit id and the size are not kept.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // The listener set by the time the load completes gets the event (callers may set it after loadAd).
    public void loadAd(AdRequest adRequest) {
        // Loads here with no ad unit id or size set, while the real AdView throws
        // IllegalStateException when either is missing at loadAd.
        AdNetwork.request(getContext(), () -> {
            if (adListener != null && !destroyed) {
                adListener.onAdLoaded();
            }
        }, () -> {
            if (adListener != null && !destroyed) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
