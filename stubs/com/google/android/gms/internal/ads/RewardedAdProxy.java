// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the IRewardedAd
// binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class RewardedAdProxy extends BaseProxy implements RewardedAd {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }
}
