// Stand-in for Google Mobile Ads, an ad service that no registry serves.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A loaded stand-in ad shows its unit id as the headline and has no icon. */
public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return adUnitId;
    }

    public Image getIcon() {
        return null;
    }

    public String getCallToAction() {
        return "Install";
    }

    public interface Image {
        Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
