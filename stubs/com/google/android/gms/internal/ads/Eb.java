// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a boolean-valued ads flag (read by app.ads.client.DispatchTask). No member is called.
package com.google.android.gms.internal.ads;

public final class Eb {
}
