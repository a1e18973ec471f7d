// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// TsExtractor SectionPayloadReader as the ads SDK bundles it.
package com.google.android.gms.internal.ads;

public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray data);
}
