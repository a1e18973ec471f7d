package app.playlist

/**
 * An album of the library, named by its title (the album/{param} route takes the title); artists
 * are its album artists (or the songs' artists where the files name none), songIds in track order.
 */
data class Album(
    val title: String,
    val artists: List<String>,
    val songIds: List<Long>,
    val year: Int?,
) {
    val id: String get() = title
}
