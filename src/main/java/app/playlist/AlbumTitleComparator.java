package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AlbumTitleComparator<T> implements Comparator<T> {
	public final AlbumIndex source ;
	public AlbumTitleComparator(AlbumIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Album albumA = source.find((String) a);
		// Keys must be Strings. A key with no album compares using a null title.
		String c = albumA != null ? albumA.title : null ;
		Album albumB = source.find((String) b);
		String d = albumB != null ? albumB.title : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
