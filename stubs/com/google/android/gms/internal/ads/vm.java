// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the ads video stream whose preload DispatchTask action 3 polls.
package com.google.android.gms.internal.ads;

public abstract class vm {
    public w10 H;
    public Source T;
    public long L;

    public abstract long s();

    public abstract long o();

    /** The stream's data source. */
    public static final class Source {
        public boolean o;
    }
}
