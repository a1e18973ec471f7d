// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the ads flag registry; only the flags the copies read.
package com.google.android.gms.internal.ads;

public final class Ob {
    public static final Gb r = new Gb();
    public static final Fb q = new Fb();
    public static final Eb G1 = new Eb();
    public static final Gb s = new Gb();
    public static final Object Da = new Object();

    private Ob() {
    }
}
