// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a job without arguments (used by ads.bridge.OfflinePingHandler).
package com.google.android.gms.internal.ads;

public interface gK {
    void q();
}
