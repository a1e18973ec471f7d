// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): the supplier of the D5_2 flag group (read by
// app.ads.client.ServiceValueSupplier); the SDK's flag loader, which would set it, is not here.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class A5_2 {
    public static final AtomicReference<D5_2> A = new AtomicReference<>();

    private A5_2() {
    }
}
