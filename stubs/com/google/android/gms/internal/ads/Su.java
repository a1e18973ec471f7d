// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a holder whose value e0 updates (used by ads.bridge.OfflinePingHandler).
package com.google.android.gms.internal.ads;

public final class Su {
    public L l;

    /** The updated value's owner. */
    public interface L {
        void e0(String value);
    }
}
