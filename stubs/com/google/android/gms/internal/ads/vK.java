// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a task that records its failure (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

public abstract class vK {
    public abstract void o(Throwable error);

    public abstract void q(boolean success);
}
