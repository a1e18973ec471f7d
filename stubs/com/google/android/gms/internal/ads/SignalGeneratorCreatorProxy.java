// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): the
// ISignalGeneratorCreator binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SignalGeneratorCreatorProxy extends BaseProxy implements SignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public IBinder A0(IObjectWrapper context, AdapterCreator adapterCreator) {
        // The remote module that would answer is not in this build.
        return null;
    }
}
