// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// SectionReader as the ads SDK bundles it.
package com.google.android.gms.internal.ads;

public final class SectionReader {
    public final PmtReader reader;

    public SectionReader(PmtReader reader) {
        this.reader = reader;
    }
}
