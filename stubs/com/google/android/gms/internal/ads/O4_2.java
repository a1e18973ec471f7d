// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's SectionReader as the ads SDK bundles it.
package com.google.android.gms.internal.ads;

public final class O4_2 {
    public final T4_2 reader;

    public O4_2(T4_2 reader) {
        this.reader = reader;
    }
}
