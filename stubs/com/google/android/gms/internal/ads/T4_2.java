// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's TsExtractor.PmtReader as the ads SDK bundles it.
package com.google.android.gms.internal.ads;

public final class T4_2 {
    public final U4_2 extractor;
    public final int pid;

    public T4_2(U4_2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
