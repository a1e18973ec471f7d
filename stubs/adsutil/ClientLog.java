// Stand-in for the Google Mobile Ads SDK's client logger (renamed; no registry serves it), written
// to android.util.Log under the SDK's tag.
package adsutil;

import android.util.Log;

public final class ClientLog {
    private ClientLog() {
    }

    public static void info(String message, Throwable error) {
        Log.i("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
