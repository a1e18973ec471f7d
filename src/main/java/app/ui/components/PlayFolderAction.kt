package app.ui.components

import androidx.compose.runtime.State
import app.navigation.ViewContext

/** The folder explorer's play button: plays the current folder's files in their shown order. */
class PlayFolderAction(private val contents: State<SongExplorerResult>, private val context: ViewContext) : () -> Unit {
    override fun invoke() {
        context.app.player.playerHook.play(contents.value.files.keys.toList())
    }
}
