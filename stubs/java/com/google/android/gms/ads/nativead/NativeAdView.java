// Stand-in for AdMob's NativeAdView (ad service; not served). A plain stand-in: a FrameLayout that layouts
// inflate; no native ad is ever bound to it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
