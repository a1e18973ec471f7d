package app.ui.components

import androidx.compose.runtime.State
import app.playlist.Song

/** Whether the song is the selected one; reads the state on every call. */
class SongSelectedState(private val song: Song, private val selectedId: State<Long?>) : () -> Boolean {
    override fun invoke() = selectedId.value == song.id
}
