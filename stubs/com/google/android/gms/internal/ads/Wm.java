// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the ad web view client whose static job DispatchTask action 5 runs.
package com.google.android.gms.internal.ads;

public final class Wm {
    /** Would run the client's pending job; there is none here. */
    public static void M0(Wm client) {
    }
}
