// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a listener of one object (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

public interface pt {
    void c(Object listener);

    void d(Object listener);
}
