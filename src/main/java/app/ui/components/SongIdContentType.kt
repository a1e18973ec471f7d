package app.ui.components

/** The content type of every row of a song id list. */
object SongIdContentType {
    val Instance: (Int, Any?) -> Any? = { _, _ -> "Song" }
}
