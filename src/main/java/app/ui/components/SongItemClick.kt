package app.ui.components

import androidx.compose.runtime.State
import app.navigation.ViewContext

/** A tap on a file of the folder explorer: plays the folder's files from that one. */
class SongItemClick(private val context: ViewContext, private val index: Int, private val contents: State<SongExplorerResult>) : () -> Unit {
    override fun invoke() {
        context.app.player.playerHook.play(contents.value.files.keys.toList(), index)
    }
}
