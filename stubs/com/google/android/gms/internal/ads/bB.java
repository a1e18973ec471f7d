// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the offline ping store and its context (used by ads.bridge.OfflinePingHandler).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class bB {
    public Context z;
}
