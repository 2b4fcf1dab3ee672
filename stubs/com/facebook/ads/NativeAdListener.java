// Stand-in for the Audience Network SDK, an ad service that no registry serves.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
