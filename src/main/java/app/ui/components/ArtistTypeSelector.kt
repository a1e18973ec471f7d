package app.ui.components

import app.playlist.ItemKind

class ArtistTypeSelector(
 private val items: List<String>
) : (Int) -> Any? {
 override fun invoke(index: Int): Any? {
  // Bounds-checks index against items; every valid index yields ItemKind.ARTIST.
  items[index]
  return ItemKind.ARTIST
 }
}
