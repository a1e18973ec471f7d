package app.ui.components

import app.navigation.ViewContext
import app.lanralia.PreferenceSaver

class SaveSongSortReverseAction(
    private val sortType: SongListKind, private val context: ViewContext
) : (Boolean) -> Unit {
    override fun invoke(reverse: Boolean) {
        val searchHook = context.app.searchHook
        when (sortType) {
            // LIBRARY delegates; ALBUM and PLAYLIST each write their own key, then save the
            // read-back value.
            SongListKind.LIBRARY -> searchHook.setLibrarySongSortReverse(reverse)
            SongListKind.ALBUM -> {
                searchHook.sharedPreferences().edit()
                    .putBoolean("last_used_album_songs_sort_reverse", reverse).apply()
                // apply() updates memory at once, so the read-back value equals reverse.
                PreferenceSaver.save(
                    searchHook.albumSongsSortReverse,
                    searchHook.sharedPreferences().getBoolean("last_used_album_songs_sort_reverse", false)
                )
            }
            SongListKind.PLAYLIST -> {
                // A separate key keeps playlist and album flags independent.
                searchHook.sharedPreferences().edit()
                    .putBoolean("last_used_playlist_songs_sort_reverse", reverse).apply()
                PreferenceSaver.save(
                    searchHook.playlistSongsSortReverse,
                    searchHook.sharedPreferences().getBoolean("last_used_playlist_songs_sort_reverse", false)
                )
            }
        }
    }
}
