// Stand-in for the Audience Network SDK, an ad service that no registry serves.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A loaded stand-in ad shows its placement id as the advertiser. */
public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<NativeAdListener> config) {
        StandIn.answer(this, config.listener);
    }

    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, List<View> clickableViews) {
    }
}
