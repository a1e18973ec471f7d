// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the IRewardedAd binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class Gj extends E8 implements Ij {
    public Gj(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }
}
