// Stand-in for the Audience Network SDK, an ad service that no registry serves.
package com.facebook.ads;

/** An ad's load settings, built by withAdListener, then build. */
public class LoadConfig<L extends AdListener> {
    L listener;

    public LoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig<L> build() {
        return this;
    }
}
