// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a binder proxy (used by ads.bridge.ParcelableSender).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class sj extends BaseProxy {
    public sj(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
