package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CountSortComparator<T> implements Comparator<T> {
	public final TrackCache source ;
	public CountSortComparator(TrackCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		IndexRecord trackA = source.findTrack((String) a);
		// Same ordering as CountComparator. A missing track gives null instead of zero.
		Integer c = trackA != null ? Integer.valueOf(trackA.count) : null ;
		IndexRecord trackB = source.findTrack((String) b);
		Integer d = trackB != null ? Integer.valueOf(trackB.count) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
