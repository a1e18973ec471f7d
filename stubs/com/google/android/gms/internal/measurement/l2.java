// Stand-in for an R8-renamed class of the Google Analytics for Firebase measurement SDK (no
// registry serves it under this name): the Gservices delegate supplier and its context.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class l2 {
    public Context a;
}
