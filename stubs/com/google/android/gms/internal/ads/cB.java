// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a buffered offline ping: time, query id, url and event state (used by
// ads.bridge.OfflinePingHandler).
package com.google.android.gms.internal.ads;

public final class cB {
    public long a;
    public String b;
    public String c;
    public int d;
}
