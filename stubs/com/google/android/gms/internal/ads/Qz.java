// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the holder of a timed ad loader (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

public final class Qz {
    public bA c;
}
