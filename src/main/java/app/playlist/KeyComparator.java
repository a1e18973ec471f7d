package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator<T> {
	public final ArtistIndex source ;
	public KeyComparator(ArtistIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		// Keys must be Strings. A missing artist compares using a null name.
		IndexRecord itemA = source.findArtist((String) a);
		String c = itemA != null ? itemA.name : null ;
		IndexRecord itemB = source.findArtist((String) b);
		String d = itemB != null ? itemB.name : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
