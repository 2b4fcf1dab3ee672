// Stand-in for the Audience Network SDK, an ad service that no registry serves.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers every load later on the main looper: "No fill" unless a test sets fill. */
public final class StandIn {
    public static boolean fill;

    static void answer(Ad ad, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError("No fill"));
            }
        });
    }
}
