// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the ad web view whose overlay DispatchTask action 4 dismisses.
package com.google.android.gms.internal.ads;

import overlay.AdOverlay;

public abstract class Jm {
    public abstract void I();

    public abstract AdOverlay j0();
}
