// Stand-in for the Google Mobile Ads SDK's logger (renamed; no registry serves it), written to
// android.util.Log under the SDK's tag.
package util;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
