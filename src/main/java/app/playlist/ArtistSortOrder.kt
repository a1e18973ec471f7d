package app.playlist

/** The sort of the artists pages: by name, by number of albums, by number of tracks. */
enum class ArtistSortOrder { ARTIST_NAME, ALBUMS_COUNT, TRACKS_COUNT }
