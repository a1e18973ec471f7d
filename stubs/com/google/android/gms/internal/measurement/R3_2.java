// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): a flag-value supplier.
package com.google.android.gms.internal.measurement;

public interface R3_2 {
    Object b_8();
}
