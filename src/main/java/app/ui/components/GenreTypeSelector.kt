/*
 * Maps a valid index in the genre list to GENRE, while an out-of-range index throws.
 */
package app.ui.components

import app.playlist.ItemKind

class GenreTypeSelector(val genres: List<String>) : (Int) -> ItemKind {
    override fun invoke(index: Int): ItemKind {val s = genres[index]; return ItemKind.GENRE}
}
