/*
 * Orders String keys in ascending order by the numberOfTracks of the Genre each key finds in a
 * GenreCache.
 */
package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator<T> {
	public final GenreCache source ;
	public PriorityComparator(GenreCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Genre genreA = source.findGenre((String) a);
		// Boxing lets a missing genre give null, which compareValues ranks below any count, zero
		// included.
		Integer c = genreA != null ? Integer.valueOf(genreA.numberOfTracks) : null ;
		Genre genreB = source.findGenre((String) b);
		Integer d = genreB != null ? Integer.valueOf(genreB.numberOfTracks) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
