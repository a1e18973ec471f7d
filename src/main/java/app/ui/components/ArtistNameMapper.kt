package app.ui.components

import app.playlist.ItemKind as SortKey

class ArtistNameMapper(
 private val items: List<String>
) : (Int) -> Any? {
 override fun invoke(index: Int): Any? {
  // Bounds-checks index against items; every valid index yields SortKey.ARTIST.
  items[index]
  return SortKey.ARTIST
 }
}
