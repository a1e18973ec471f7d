// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// ExtractorOutput as the ads SDK bundles it. No member is called.
package com.google.android.gms.internal.ads;

public interface ExtractorOutput {
}
