/*
 * Reports SONG for every index; the entries lookup throws when idx is out of range.
 */
package app.ui.components

import app.playlist.ItemKind

class SongTypeSelector(private val entries: List<Map.Entry<*, *>>) : (Int) -> ItemKind {
  override fun invoke(idx: Int): ItemKind {
    entries[idx]
    return ItemKind.SONG
  }
}
