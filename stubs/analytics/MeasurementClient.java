// Stand-in for the Google Analytics for Firebase measurement SDK's trigger registration client
// (renamed; no registry serves it): the members the trigger-registration retry (used by
// app.ads.client.TaskHandler) reads.
package analytics;

import android.util.SparseArray;
import java.util.Collection;

public abstract class MeasurementClient {
    public boolean registrationInFlight;
    public boolean backgroundRestricted;
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    public Object host;

    public abstract Storage storage();

    public abstract void checkThread();

    public abstract Config config();

    public abstract void registerNextTrigger();

    public abstract MeasurementLogger logger();

    public abstract Identity identity();

    public abstract Collection<TriggerUri> retryTriggers();

    /** The stored trigger timestamps. */
    public interface Storage {
        SparseArray<Long> getTriggerTimestamps();

        void setTriggerTimestamps(SparseArray<Long> timestamps);
    }

    /** The flag config. */
    public interface Config {
        boolean isEnabled(String appId, Object flag);
    }

    /** The app's identity. */
    public interface Identity {
        String getAppId();
    }
}
