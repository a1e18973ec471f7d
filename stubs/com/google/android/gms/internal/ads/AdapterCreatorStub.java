// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it):
// IAdapterCreator.Stub, of which only asInterface is called.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class AdapterCreatorStub {
    private AdapterCreatorStub() {
    }

    /** The same-process IAdapterCreator behind binder, else null. */
    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof AdapterCreator ? (AdapterCreator) local : null;
    }
}
