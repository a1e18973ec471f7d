// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): a failed Gservices query.
package com.google.android.gms.internal.measurement;

public final class c2_2 extends Exception {
    public c2_2(String message) {
        super(message);
    }
}
