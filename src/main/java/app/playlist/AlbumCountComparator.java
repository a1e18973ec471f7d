package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AlbumCountComparator<T> implements Comparator<T> {
	public final ArtistIndex source ;
	public AlbumCountComparator(ArtistIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		IndexRecord itemA = source.findArtist((String) a);
		// Boxed, so a missing artist gives null rather than a count of zero.
		Integer c = itemA != null ? Integer.valueOf(itemA.albumCount) : null ;
		IndexRecord itemB = source.findArtist((String) b);
		Integer d = itemB != null ? Integer.valueOf(itemB.albumCount) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
