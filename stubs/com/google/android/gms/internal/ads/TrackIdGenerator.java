// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// TsPayloadReader.TrackIdGenerator as the ads SDK bundles it. No member is called.
package com.google.android.gms.internal.ads;

public final class TrackIdGenerator {
}
