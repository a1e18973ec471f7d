/*
 * Shows a copyable label saying whether the playlist comes from local storage, when its local
 * field is set, or is built into the app.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Playlist

class StorageSourceLabel(
    private val source : Playlist,
    private val context: ViewContext
) {
    @Composable
    operator fun invoke() {
        val text = when (source.local != null) {
            true -> context.app.getTranslation().bundle.getString("LocalStorage")
            false -> context.app.getTranslation().bundle.getString("AppBuiltIn")
        }
        LongPressCopyableText(context, text)
    }
}
