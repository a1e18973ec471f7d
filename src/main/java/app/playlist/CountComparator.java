package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CountComparator<T> implements Comparator<T> {
	public final TrackCache source ;
	public CountComparator(TrackCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		IndexRecord trackA = source.findTrack((String) a);
		// The count is boxed, so a missing track gives null rather than zero. Keys must be
		// Strings.
		Integer c = trackA != null ? Integer.valueOf(trackA.count) : null ;
		IndexRecord trackB = source.findTrack((String) b);
		Integer d = trackB != null ? Integer.valueOf(trackB.count) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
