// Stand-in for a Google Mobile Ads SDK class (renamed; no registry serves it): ExoPlayer's
// TsExtractor as the ads SDK bundles it: its payload readers by PID.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public final class TsExtractor {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
}
