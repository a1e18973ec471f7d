// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the two counters passed with each preload progress update.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class zl {
    public static final AtomicInteger z = new AtomicInteger();
    public static final AtomicInteger A = new AtomicInteger();

    private zl() {
    }
}
