// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's TimestampAdjuster as the ads SDK bundles it. No member is called.
package com.google.android.gms.internal.ads;

public final class BF {
}
