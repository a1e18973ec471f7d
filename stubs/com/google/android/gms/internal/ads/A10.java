// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a receiver of n00 events (used by ads.bridge.OfflinePingHandler).
package com.google.android.gms.internal.ads;

public interface A10 {
    void d(n00 event);
}
