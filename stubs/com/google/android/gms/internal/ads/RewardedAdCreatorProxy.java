// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the
// IRewardedAdCreator binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public class RewardedAdCreatorProxy extends BaseProxy {
    public RewardedAdCreatorProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** Makes a rewarded ad for adUnitId; its binder. */
    public final IBinder y2(IObjectWrapper context, String adUnitId, AdapterCreator adapterCreator) throws RemoteException {
        // The remote module that would answer is not in this build.
        return null;
    }
}
