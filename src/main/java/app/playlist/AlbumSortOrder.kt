package app.playlist

/** The sort of the albums pages: by title, by artists, by number of tracks. */
enum class AlbumSortOrder { ALBUM_NAME, ARTIST_NAME, TRACKS_COUNT }
