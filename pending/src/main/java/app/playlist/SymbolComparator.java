package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class SymbolComparator<T> implements Comparator<T> {
	public final AlbumIndex source ;
	public SymbolComparator(AlbumIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Album albumA = source.findAlbum((String) a);
		// Keys must be Strings. A key with no album compares using a null symbol.
		String c = albumA != null ? albumA.symbol : null ;
		Album albumB = source.findAlbum((String) b);
		String d = albumB != null ? albumB.symbol : null ;
		return Mw.a(c, d);
    }
}
