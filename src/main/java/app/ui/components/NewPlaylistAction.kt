/*
 * Builds a playlist from the title and selection read at the moment of invoking and passes it to
 * onCreated; nothing is stored here.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.Playlist
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.UUID

class NewPlaylistAction(
 private val host: ViewContext,
 private val selection: SnapshotStateList<Long>,
 private val onCreated: (Playlist) -> Unit,
 private val titleState: MutableState<String>
) : () -> Unit {
 override fun invoke() {
  val title = titleState.value
  // Copies the selection so later changes to it do not alter the playlist.
  val songIds = selection.toList()
  // A random UUID gives each call a new id, so invoking twice yields two distinct playlists.
  val playlist = Playlist(
    id = java.util.UUID.randomUUID().toString(),
    title = title,
    songIds = songIds,
    songIds.size,
    null
   )
  onCreated(playlist)
 }
}
