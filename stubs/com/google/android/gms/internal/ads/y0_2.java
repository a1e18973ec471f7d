// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's ParsableBitArray as the ads SDK bundles it (only the members the copies call).
package com.google.android.gms.internal.ads;

public final class y0_2 {
    public byte[] a;
    private int bitOffset;

    public y0_2(int limit, byte[] data) {
        this.a = data;
    }

    /** Moves to bit position. */
    public void k(int position) {
        bitOffset = position;
    }

    /** Reads count bits as an int. */
    public int e(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitOffset++) {
            value = (value << 1) | ((a[bitOffset / 8] >> (7 - bitOffset % 8)) & 1);
        }
        return value;
    }

    /** Skips count bits. */
    public void m(int count) {
        bitOffset += count;
    }
}
