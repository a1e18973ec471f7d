// Stand-in for the Google Analytics for Firebase measurement SDK's log (renamed; no registry serves
// it): its debug and error channels, written to android.util.Log.
package measurement;

import android.util.Log;

public final class MeasurementLog {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel f = new Channel(Log.ERROR);

    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "FA", message);
        }

        public void c(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}
