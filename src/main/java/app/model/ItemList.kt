package app.model

/** What a search found: song ids, album titles and artist names, the best matches first. */
data class ItemList(val songs: List<Long>, val albums: List<String>, val artists: List<String>) {
    fun isEmpty() = songs.isEmpty() && albums.isEmpty() && artists.isEmpty()
}
