package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class LevelComparator<T> implements Comparator<T> {
	public final AlbumIndex source ;
	public LevelComparator(AlbumIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Album albumA = source.findAlbum((String) a);
		// The level is boxed, so a missing album gives null rather than level zero.
		Integer c = albumA != null ? Integer.valueOf(albumA.level) : null ;
		Album albumB = source.findAlbum((String) b);
		Integer d = albumB != null ? Integer.valueOf(albumB.level) : null ;
		return Mw.a(c, d);
    }
}
