package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CountComparator<T> implements Comparator<T> {
	public final ArtistIndex source ;
	public CountComparator(ArtistIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		IndexRecord artistA = source.findArtist((String) a);
		// The count is boxed, so a missing artist gives null rather than zero. Keys must be
		// Strings.
		Integer c = artistA != null ? Integer.valueOf(artistA.count) : null ;
		IndexRecord artistB = source.findArtist((String) b);
		Integer d = artistB != null ? Integer.valueOf(artistB.count) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
