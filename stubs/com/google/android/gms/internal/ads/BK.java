// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the receiver of a failed task (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

public interface BK {
    void a(vK task);
}
