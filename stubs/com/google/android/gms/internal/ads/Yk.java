// Stand-in for an R8-renamed class of the Google Mobile Ads SDK (no registry serves it under this
// name): the SDK's executors; f runs each task at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Yk {
    public static final Executor f = Runnable::run;

    private Yk() {
    }
}
