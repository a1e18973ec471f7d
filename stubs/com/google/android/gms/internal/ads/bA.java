// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a timed ad loader (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

import futures.ResultFuture;
import java.util.concurrent.Executor;

public abstract class bA {
    public boolean A;
    public Ki G;
    public final ResultFuture z = new ResultFuture();
    public Executor F;

    public abstract void a();
}
