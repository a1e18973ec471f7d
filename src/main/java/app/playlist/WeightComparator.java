package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WeightComparator<T> implements Comparator<T> {
	public final TrackCache source ;
	public WeightComparator(TrackCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		IndexRecord itemA = source.findTrack((String) a);
		// Boxed, so a missing artist gives null rather than a count of zero.
		Integer c = itemA != null ? Integer.valueOf(itemA.trackNumber) : null ;
		IndexRecord itemB = source.findTrack((String) b);
		Integer d = itemB != null ? Integer.valueOf(itemB.trackNumber) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
