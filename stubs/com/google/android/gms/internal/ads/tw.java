// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the owner of an Su (used by ads.bridge.OfflinePingHandler).
package com.google.android.gms.internal.ads;

public final class tw {
    public Su C;
}
