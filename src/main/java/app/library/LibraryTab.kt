package app.library

/**
 * The sections that the For You page can show.
 */
enum class LibraryTab { Albums, Artists, AlbumArtists }
