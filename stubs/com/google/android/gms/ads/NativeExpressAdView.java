// Stand-in for Google Play services ads (no registry serves it here): an empty view that serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub does nothing, while the real view fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
