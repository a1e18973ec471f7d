// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): a group of flag values (read by
// app.ads.client.ServiceValueSupplier).
package com.google.android.gms.internal.measurement;

public interface c6_2 {
    Object b();
}
