// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a supplier of a timed future (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

public interface sQ {
    ResultFuture b_7();
}
