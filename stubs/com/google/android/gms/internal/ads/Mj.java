// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the IRewardedAdCreator binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public class Mj extends E8 {
    public Mj(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** Makes a rewarded ad for adUnitId; its binder. */
    public final IBinder y2(IObjectWrapper context, String adUnitId, Hg adapterCreator) throws RemoteException {
        // The remote module that would answer is not in this build.
        return null;
    }
}
