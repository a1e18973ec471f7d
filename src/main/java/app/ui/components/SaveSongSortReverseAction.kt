/*
 * Records a reverse-sort choice for one of three song lists, fixed at construction. The album and
 * playlist lists each persist the flag under their own key and reload it into observable state.
 * The library list only updates its state.
 */
package app.ui.components

import app.navigation.ViewContext

class SaveSongSortReverseAction(
    private val sortType: SongListKind, private val context: ViewContext
) : (Boolean) -> Unit {
    override fun invoke(reverse: Boolean) {
        val searchHook = context.app.settings
        when (sortType) {
            SongListKind.LIBRARY -> searchHook.librarySongSortReverse.value = reverse
            SongListKind.ALBUM -> {
                searchHook.getSharedPreferences().edit()
                    .putBoolean("last_used_album_songs_sort_reverse", reverse).apply()
                // apply() updates the in-memory preferences at once, so this read yields reverse.
                searchHook.albumSongsSortReverse.value =
                    searchHook.getSharedPreferences().getBoolean("last_used_album_songs_sort_reverse", false)
            }
            SongListKind.PLAYLIST -> {
                searchHook.getSharedPreferences().edit()
                    .putBoolean("last_used_playlist_songs_sort_reverse", reverse).apply()
                searchHook.playlistSongsSortReverse.value =
                    searchHook.getSharedPreferences().getBoolean("last_used_playlist_songs_sort_reverse", false)
            }
        }
    }
}
