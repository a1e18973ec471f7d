// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): the Gservices content Uri.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class Y1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");

    private Y1_2() {
    }
}
