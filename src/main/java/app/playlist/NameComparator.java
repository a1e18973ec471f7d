package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T> {
	public final TrackCache source ;
	public NameComparator(TrackCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		// Keys must be Strings or the cast throws. A key with no track compares using a null name.
		IndexRecord trackA = source.findTrack((String) a);
		String c = trackA != null ? trackA.name : null ;
		IndexRecord trackB = source.findTrack((String) b);
		String d = trackB != null ? trackB.name : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
