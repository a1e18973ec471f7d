package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T> {
	public final ArtistIndex source ;
	public NameComparator(ArtistIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		// Keys must be Strings or the cast throws. A key with no artist compares using a null name.
		IndexRecord artistA = source.findArtist((String) a);
		String c = artistA != null ? artistA.name : null ;
		IndexRecord artistB = source.findArtist((String) b);
		String d = artistB != null ? artistB.name : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
