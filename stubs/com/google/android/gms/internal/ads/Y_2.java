// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's Extractor as the ads SDK bundles it. No member is called.
package com.google.android.gms.internal.ads;

public interface Y_2 {
}
