// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a listener type (read by app.ads.client.DispatchTask).
package com.google.android.gms.internal.ads;

public interface ql {
}
