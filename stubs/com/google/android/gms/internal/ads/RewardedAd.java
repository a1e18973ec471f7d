// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the IRewardedAd
// binder interface. No member is called.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface RewardedAd extends IInterface {
}
