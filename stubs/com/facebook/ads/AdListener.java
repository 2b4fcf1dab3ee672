// Stand-in for the Audience Network SDK, an ad service that no registry serves.
package com.facebook.ads;

/** What every ad's listener hears about its load. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
