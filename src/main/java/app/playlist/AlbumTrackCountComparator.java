package app.playlist;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AlbumTrackCountComparator<T> implements Comparator<T> {
	public final AlbumIndex source ;
	public AlbumTrackCountComparator(AlbumIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Album albumA = source.find((String) a);
		// The count is boxed, so a missing album gives null rather than count zero.
		Integer c = albumA != null ? Integer.valueOf(albumA.numberOfTracks) : null ;
		Album albumB = source.find((String) b);
		Integer d = albumB != null ? Integer.valueOf(albumB.numberOfTracks) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
