// Stand-in for the Google Analytics for Firebase measurement SDK's flags (renamed; no registry
// serves it): the trigger flags (used by app.ads.client.TaskHandler).
package analytics;

public final class MeasurementFlags {
    public static final Object TRIGGER_FAILURE_HANDLING = new Object();
    public static final Object TRIGGER_ERROR_CLASSIFICATION = new Object();

    private MeasurementFlags() {
    }
}
