package app.ui.components

import app.util.findByPath
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.playlist.DirectoryNode

class ApplySongSublistAction(
    val album: DirectoryNode, val count: Int, val songsState: State<List<String>>,
    val selectedAlbumState: MutableState<DirectoryNode>) : () -> Unit {
    override fun invoke() {
        // Skips element 0 and takes the next count items; count 3 takes indices 1 to 3, and a
        // shorter list throws.
        val subList = songsState.value.subList(1, count + 1)
        val match = album.findByPath(subList)
        // No match keeps the current selection.
        if (match != null) selectedAlbumState.value = match
    }
}
