// Stand-in for the Google Analytics for Firebase measurement SDK's persisted store (renamed; no
// registry serves it): the stored install referrer and its time.
package measurement;

public final class PersistedStore {
    public final StringValue referrer = new StringValue();
    public final LongValue referrerTimestamp = new LongValue();

    /** One stored string. */
    public static final class StringValue {
        private String value;

        public String a() {
            return value;
        }

        public void b(String value) {
            this.value = value;
        }
    }

    /** One stored long. */
    public static final class LongValue {
        private long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }
}
