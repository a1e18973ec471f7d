/*
 * Immutable pair of played and total amounts with value equality and a played-to-total ratio.
 */
package app.radio;

public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0, 0);

    public final long played;

    public final long total;

    public PlaybackPosition(long played, long total) {
        this.played = played;
        this.total = total;
    }

    // Share of the total that has been played, or 0 when it cannot be computed.
    public final float fraction() {

        // Float division: 30 of 120 gives 0.25. A zero total gives NaN for 0/0 or Infinity
        // otherwise, and both become 0. Played above total is not clamped, so 150 of 120 gives
        // 1.25.
        float ratio = (float) this.played / this.total;
        return Float.isInfinite(ratio) || Float.isNaN(ratio) ? 0.0f : ratio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackPosition)) {
            return false;
        }
        PlaybackPosition position = (PlaybackPosition) other;
        if (this.played != position.played) {
            return false;
        }
        return this.total == position.total;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields equals compares, so equal positions hash alike.
        return (Long.hashCode(this.played) * 31) + Long.hashCode(this.total);
    }

    @Override
    public final String toString() {
        return "PlaybackPosition(played=" + this.played + ", total=" + this.total + ")";
    }
}
