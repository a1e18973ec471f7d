// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a listener event and its value (used by app.ads.client.TaskHandler).
package com.google.android.gms.internal.ads;

public final class iK {
    public Object z;
    public Object A;
}
