// Stand-in for the Google Mobile Ads SDK's client thread utility (renamed; no registry serves it):
// the main-thread Handler.
package util;

import android.os.Handler;
import android.os.Looper;

public final class ClientThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ClientThreads() {
    }
}
