// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// ParsableBitArray as the ads SDK bundles it (only the members the copies call).
package com.google.android.gms.internal.ads;

public final class ParsableBitArray {
    public byte[] data;
    private int bitOffset;

    public ParsableBitArray(int limit, byte[] data) {
        this.data = data;
    }

    /** Moves to bit position. */
    public void setPosition(int position) {
        bitOffset = position;
    }

    /** Reads count bits as an int. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitOffset++) {
            value = (value << 1) | ((data[bitOffset / 8] >> (7 - bitOffset % 8)) & 1);
        }
        return value;
    }

    /** Skips count bits. */
    public void skipBits(int count) {
        bitOffset += count;
    }
}
