// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a failure callback (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

public interface FQ {
    void k(Throwable error);
}
