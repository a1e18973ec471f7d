// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the signal collector whose timeout DispatchTask action 9 reports.
package com.google.android.gms.internal.ads;

public abstract class MD {
    public abstract void v5(int code, String message);
}
