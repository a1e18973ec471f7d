// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the listener that DispatchTask action 2 calls.
package com.google.android.gms.internal.ads;

public abstract class vl implements ql {
    public abstract void d();
}
