package app.playlist

/** The content type of a library list's rows. */
enum class ItemKind { GENRE, ARTIST, ALBUM, SONG, PLAYLIST }
