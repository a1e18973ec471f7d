// Stand-in for a Google Mobile Ads SDK interface (renamed; no registry serves it): a source of
// click and view signals (used by ads.bridge.OfflinePingHandler).
package ads.bridge;

import android.view.MotionEvent;
import org.json.JSONObject;

public interface SignalSource {
    JSONObject a();

    JSONObject b();

    void e(MotionEvent event);
}
