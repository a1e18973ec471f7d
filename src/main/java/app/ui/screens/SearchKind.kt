package app.ui.screens

/** The kind of items a search looks for; ALL looks for every kind. */
enum class SearchKind(val label: String) {
    ALL("All"), SONGS("Songs"), ALBUMS("Albums"), ARTISTS("Artists")
}
