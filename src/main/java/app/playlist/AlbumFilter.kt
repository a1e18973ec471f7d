package app.playlist

/** The sort of the albums pages: by title, by artists, by number of tracks. */
enum class AlbumFilter { ALBUM_NAME, ARTIST_NAME, TRACKS_COUNT }
