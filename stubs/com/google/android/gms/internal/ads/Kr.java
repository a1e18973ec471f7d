// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the holder of the future that DispatchTask action 6 completes.
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

public final class Kr {
    public final ResultFuture D = new ResultFuture();
}
