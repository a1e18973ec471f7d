// Stand-in for the Google Analytics for Firebase measurement SDK's trigger Uri record (renamed; no
// registry serves it).
package analytics;

public final class TriggerUri {
    public final int id;
    public final long timestamp;

    public TriggerUri(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
