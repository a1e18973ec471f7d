package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class TitleComparator<T> implements Comparator<T> {
	public final Defaults source ;
	public TitleComparator(Defaults source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		// Keys must be Strings. A key with no playlist compares using a null title.
		Playlist playlistA = source.findPlaylist((String) a);
		String c = playlistA != null ? playlistA.title : null ;
		Playlist playlistB = source.findPlaylist((String) b);
		String d = playlistB != null ? playlistB.title : null ;
		return Mw.a(c, d);
    }
}
