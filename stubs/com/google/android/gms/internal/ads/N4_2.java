// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's TsExtractor SectionPayloadReader as the ads SDK bundles it.
package com.google.android.gms.internal.ads;

public interface N4_2 {
    void a(BF timestampAdjuster, b0_2 output, X4_2 idGenerator);

    void f(rD data);
}
