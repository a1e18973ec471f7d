package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Playlist

class StorageSourceLabel(
    private val source : Playlist,
    private val context: ViewContext
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A playlist with a non-null local counts as device storage. Any other playlist is
        // labelled as built into the app.
        val text = when (source.local != null) {
            true -> context.app.localization().bundle.getString("LocalStorage")
            false -> context.app.localization().bundle.getString("AppBuiltIn")
        }
        LongPressCopyableText(context, text)
    }
}
