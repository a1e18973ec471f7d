// Stand-in for the Google Analytics for Firebase measurement SDK's service core (renamed; no
// registry serves it): its scheduler, event logger, store and log, and the checks that each is
// initialized.
package measurement;

public final class MeasurementService {
    public Scheduler scheduler;
    public EventLogger eventLogger;
    public PersistedStore store;
    public MeasurementLog log;

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        check(component);
    }

    public static void checkStoreInitialized(Object store) {
        check(store);
    }

    public static void checkLoggerInitialized(Object logger) {
        check(logger);
    }
}
