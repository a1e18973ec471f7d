package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WeightSortComparator<T> implements Comparator<T> {
	public final TrackCache source ;
	public WeightSortComparator(TrackCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		IndexRecord itemA = source.findTrack((String) a);
		// Same ordering as WeightComparator. A missing artist gives null, not zero.
		Integer c = itemA != null ? Integer.valueOf(itemA.trackNumber) : null ;
		IndexRecord itemB = source.findTrack((String) b);
		Integer d = itemB != null ? Integer.valueOf(itemB.trackNumber) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
