package app.playlist

/**
 * A playlist of library songs by id; LocalPath is an entry of an imported local playlist.
 */
data class Playlist(
    val id: String,
    val name: String,
    val songIds: List<Long>,
    val n_tracks: Int,
) {
    data class LocalPath(val l_path: String)
}
