// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): ExoPlayer's TsExtractor as the ads SDK bundles it: its payload readers by PID.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public final class U4_2 {
    public final SparseArray<Object> f = new SparseArray<>();
}
