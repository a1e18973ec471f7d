// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// ParsableByteArray as the ads SDK bundles it (only the members the copies call).
package com.google.android.gms.internal.ads;

public abstract class ParsableByteArray {
    /** Reads an unsigned byte. */
    public abstract int readUnsignedByte();

    /** Skips count bytes. */
    public abstract void skipBytes(int count);

    /** The bytes left. */
    public abstract int bytesLeft();

    /** Reads length bytes into buffer at offset. */
    public abstract void readBytes(byte[] buffer, int offset, int length);
}
