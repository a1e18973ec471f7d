// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the IOfflineUtilsCreator binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class fi extends E8 implements hi {
    public fi(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public IBinder A0(IObjectWrapper context, Hg adapterCreator) {
        // The remote module that would answer is not in this build.
        return null;
    }
}
