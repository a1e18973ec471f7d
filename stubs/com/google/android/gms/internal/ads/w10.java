// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the ExoPlayer wrapper of the ads video cache: duration and position.
package com.google.android.gms.internal.ads;

public abstract class w10 {
    /** The duration, in ms. */
    public abstract long q();

    /** The position, in ms. */
    public abstract long n();
}
