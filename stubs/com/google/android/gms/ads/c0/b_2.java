// Stand-in for Google Mobile Ads, an ad service that no registry serves.
package com.google.android.gms.ads.c0;

import com.google.android.gms.ads.LoadAdError;

/** The app-open ad's load callback: b on success, a on failure. */
public abstract class b_2 {
    public abstract void b(a appOpenAd);

    public abstract void a(LoadAdError loadAdError);
}
