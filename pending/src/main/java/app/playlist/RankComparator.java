package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator<T> {
	public final Defaults source ;
	public RankComparator(Defaults source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Playlist playlistA = source.findPlaylist((String) a);
		// The track total is boxed, so an unknown playlist gives null, distinct from an empty one.
		Integer c = playlistA != null ? Integer.valueOf(playlistA.numberOfTracks) : null ;
		Playlist playlistB = source.findPlaylist((String) b);
		Integer d = playlistB != null ? Integer.valueOf(playlistB.numberOfTracks) : null ;
		return Mw.a(c, d);
    }
}
