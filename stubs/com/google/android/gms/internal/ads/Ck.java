// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the ISignalGeneratorCreator binder stub, of which the copies read only a static int (to
// load the class).
package com.google.android.gms.internal.ads;

public final class Ck {
    public static int z = 0;

    private Ck() {
    }
}
