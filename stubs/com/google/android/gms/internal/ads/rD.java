// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's ParsableByteArray as the ads SDK bundles it (only the members the copies
// call).
package com.google.android.gms.internal.ads;

public abstract class rD {
    /** Reads an unsigned byte. */
    public abstract int v();

    /** Skips count bytes. */
    public abstract void j(int count);

    /** The bytes left. */
    public abstract int n();

    /** Reads length bytes into buffer at offset. */
    public abstract void e(byte[] buffer, int offset, int length);
}
