/*
 * Orders String keys by the count field of the artist each key finds in an ArtistIndex, and
 * compareValues places null from a missing artist before any count.
 */
package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CountSortComparator<T> implements Comparator<T> {
	public final ArtistIndex source ;
	public CountSortComparator(ArtistIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		IndexRecord artistA = source.findArtist((String) a);
		// Same ordering as CountComparator. A missing artist gives null instead of zero.
		Integer c = artistA != null ? Integer.valueOf(artistA.count) : null ;
		IndexRecord artistB = source.findArtist((String) b);
		Integer d = artistB != null ? Integer.valueOf(artistB.count) : null ;
		// Example: counts 3 and 7 give a negative result, and two missing artists compare as
		// equal.
		return ComparisonsKt.compareValues(c, d);
    }
}
