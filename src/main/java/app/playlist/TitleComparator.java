/*
 * Orders String keys by the title of the playlist each key finds in PlaylistsStore. A missing
 * playlist gives a null title, which sorts first.
 */
package app.playlist;

import app.storage.PlaylistsStore;

import java.util.Comparator;

public final class TitleComparator<T> implements Comparator<T> {
	public final PlaylistsStore source ;
	public TitleComparator(PlaylistsStore source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Playlist playlistA = source.getPlaylist((String) a);
		String c = playlistA != null ? playlistA.getTitle() : null ;
		Playlist playlistB = source.getPlaylist((String) b);
		String d = playlistB != null ? playlistB.getTitle() : null ;
		// String order is case-sensitive, so "Zoo" sorts before "bar".
		return kotlin.comparisons.ComparisonsKt.compareValues(c, d);
    }
}
