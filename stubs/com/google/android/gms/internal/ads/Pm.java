// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the holder of the ad web view that DispatchTask action 4 dismisses.
package com.google.android.gms.internal.ads;

public final class Pm {
    public Jm z;
}
