package app.playlist;

import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.Ub;

import java.util.Comparator;

public final class TagsComparator<T> implements Comparator<T> {
	public final AlbumIndex source ;
	public TagsComparator(AlbumIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Album albumA = source.findAlbum((String) a);
		// Both a missing album and an album with null tags give null, so they are
		// indistinguishable here.
		String c = albumA != null && albumA.tags != null ? Ub.o(albumA.tags) : null ;
		Album albumB = source.findAlbum((String) b);
		String d = albumB != null && albumB.tags != null ? Ub.o(albumB.tags) : null ;
		return Mw.a(c, d);
    }
}
