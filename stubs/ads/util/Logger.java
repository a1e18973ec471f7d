// Stand-in for the Google Mobile Ads SDK's logger (renamed; no registry serves it), written to
// android.util.Log under the SDK's tag.
package ads.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
