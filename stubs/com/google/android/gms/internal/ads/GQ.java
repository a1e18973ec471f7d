// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the futures utility (Futures.withTimeout as the ads SDK bundles it).
package com.google.android.gms.internal.ads;

import futures.ResultFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class GQ {
    private GQ() {
    }

    /** The future with a timeout; no timer runs here, so it is future itself. */
    public static ResultFuture O(ResultFuture future, long timeout, TimeUnit unit, Executor executor) {
        return future;
    }
}
