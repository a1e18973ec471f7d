package app.ui.components

import app.playlist.PlaylistType

class SongTypeSelector(private val entries: List<Map.Entry<*, *>>) : (Int) -> PlaylistType {
  override fun invoke(idx: Int): PlaylistType {
    // This only checks the index; out of range throws. Every valid index gives SONG.
    entries[idx]
    return PlaylistType.SONG
  }
}
