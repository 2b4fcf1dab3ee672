// Stand-in for Google Mobile Ads, an ad service that no registry serves.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Holds a native ad's asset views. */
public class NativeAdView extends FrameLayout {
    private View iconView, headlineView, callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    /**
     * Empty in this stub; Google Mobile Ads registers the ad here for click and impression
     * tracking.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
