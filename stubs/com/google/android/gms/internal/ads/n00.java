// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): an event passed to A10 (used by ads.bridge.OfflinePingHandler). No member is called.
package com.google.android.gms.internal.ads;

public final class n00 {
}
