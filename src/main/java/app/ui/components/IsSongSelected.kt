/*
 * Reports whether one song's id is in the current list of selected ids.
 */
package app.ui.components

import app.playlist.Song

class IsSongSelected(
 private val song: Song,
 private val songIds: androidx.compose.runtime.State<List<Long>>
) : () -> Boolean {
 /**
  * Each call reads the state's latest list.
  */
 override fun invoke() = song.id in songIds.value
}
