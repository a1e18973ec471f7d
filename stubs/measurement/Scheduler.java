// Stand-in for the Google Analytics for Firebase measurement SDK's worker scheduler (renamed; no
// registry serves it).
package measurement;

public abstract class Scheduler {
    public abstract void checkOnWorkerThread();
}
