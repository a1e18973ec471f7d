// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): the holder of the shared Gservices cache.
package com.google.android.gms.internal.measurement;

public final class V1_2 {
    public static final Object a = new Z1_2();

    private V1_2() {
    }
}
