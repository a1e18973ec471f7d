// Stand-in for the Google Analytics for Firebase measurement SDK's delayed task (renamed; no
// registry serves it): runs the client's next trigger registration after a delay.
package analytics;

import android.os.Handler;
import android.os.Looper;

public final class DelayedTask {
    private final MeasurementClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask(MeasurementClient client, MeasurementHost host) {
        this.client = client;
    }

    public void schedule(long delayMillis) {
        handler.postDelayed(client::registerNextTrigger, delayMillis);
    }
}
