/*
 * Orders String keys by the name of the Genre each key finds in a GenreCache. A key with no genre
 * gives a null name, which compareValues sorts first.
 */
package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class LabelComparator<T> implements Comparator<T> {
	public final GenreCache source ;
	public LabelComparator(GenreCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Genre genreA = source.findGenre((String) a);
		String c = genreA != null ? genreA.name : null ;
		Genre genreB = source.findGenre((String) b);
		String d = genreB != null ? genreB.name : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
