// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): IAdapterCreator.Stub, of which only asInterface is called.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class Gg {
    private Gg() {
    }

    /** The same-process IAdapterCreator behind binder, else null. */
    public static Hg v5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof Hg ? (Hg) local : null;
    }
}
