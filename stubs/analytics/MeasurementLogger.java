// Stand-in for the Google Analytics for Firebase measurement SDK's logger (renamed; no registry
// serves it): error and warning channels, written to android.util.Log.
package analytics;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);

    /** An argument as it may be logged. */
    public static Object safeArg(Object value) {
        return value;
    }

    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void logPair(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void logTriple(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}
