package app.playlist

/** Songs against the favorites playlist: favorite when there are some and all are in it. */
class FavoriteState(private val songIds: List<Long>, private val favorites: Playlist?) {
    fun isFavorite() = songIds.isNotEmpty() && favorites?.songIds?.containsAll(songIds) == true
}
