// Stand-in for Google Mobile Ads, an ad service that no registry serves.
package com.google.android.gms.ads.c0;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;

/** An app-open ad: a(...) loads one, b(...) sets its full-screen callback. */
public class a {
    private FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        StandIn.answer(() -> loadCallback.b(new a()), loadCallback::a);
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
