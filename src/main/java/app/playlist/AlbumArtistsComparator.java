package app.playlist;

import kotlin.comparisons.ComparisonsKt;
import com.google.android.gms.internal.ads.Ub;

import java.util.Comparator;

public final class AlbumArtistsComparator<T> implements Comparator<T> {
	public final AlbumIndex source ;
	public AlbumArtistsComparator(AlbumIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Album albumA = source.find((String) a);
		// Both a missing album and an album with null artists give null, so they are
		// indistinguishable here.
		String c = albumA != null && albumA.artists != null ? Ub.sortKey(albumA.artists) : null ;
		Album albumB = source.find((String) b);
		String d = albumB != null && albumB.artists != null ? Ub.sortKey(albumB.artists) : null ;
		return ComparisonsKt.compareValues(c, d);
    }
}
