// Stand-in for the Audience Network SDK, an ad service that no registry serves.
package com.facebook.ads;

public interface Ad {
}
