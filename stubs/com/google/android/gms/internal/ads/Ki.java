// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the request that the timed ad loader (bA) stores. No member is called.
package com.google.android.gms.internal.ads;

public final class Ki {
}
