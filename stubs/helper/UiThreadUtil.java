// Stand-in for the Google Mobile Ads SDK's UI-thread utility (renamed; no registry serves it): the
// main-thread Handler.
package helper;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadUtil() {
    }
}
