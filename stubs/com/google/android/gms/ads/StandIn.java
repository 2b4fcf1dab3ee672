// Stand-in for Google Mobile Ads, an ad service that no registry serves.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Answers every load later on the main looper: "No fill" unless a test sets fill. */
public final class StandIn {
    public static boolean fill;

    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError("No fill"));
            }
        });
    }
}
