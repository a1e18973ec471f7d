// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// TsExtractor.PmtReader as the ads SDK bundles it.
package com.google.android.gms.internal.ads;

public final class PmtReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
