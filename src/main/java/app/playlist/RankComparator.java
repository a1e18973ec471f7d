/*
 * Orders String keys in ascending order by the track count of the playlist each key finds in
 * PlaylistsStore. A key with no playlist gives null and sorts before all counts.
 */
package app.playlist;

import app.storage.PlaylistsStore;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator<T> {
	public final PlaylistsStore source ;
	public RankComparator(PlaylistsStore source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Playlist playlistA = source.getPlaylist((String) a);
		Integer c = playlistA != null ? Integer.valueOf(playlistA.getNumberOfTracks()) : null ;
		Playlist playlistB = source.getPlaylist((String) b);
		Integer d = playlistB != null ? Integer.valueOf(playlistB.getNumberOfTracks()) : null ;
		// Example: 5 tracks against 2 gives a positive result, so the 2-track playlist comes
		// first.
		return kotlin.comparisons.ComparisonsKt.compareValues(c, d);
    }
}
