// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): a callback on one object (used by ads.bridge.ParcelableSender).
package com.google.android.gms.internal.ads;

public interface wI {
    void c(Object target);
}
