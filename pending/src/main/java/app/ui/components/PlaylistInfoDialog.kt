package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Playlist

/**
 * Lists the playlist title, song count and stored location inside an information dialog.
 */
@Composable
fun PlaylistInfoDialog(context: ViewContext, playlist: Playlist, onDismissRequest: () -> Unit) {
    InformationDialog(
        context,
        content = {
            showKeyValue(
                context.app.translation.strings.getString("Title")
            ) {
                Text(playlist.title)
            }
            showKeyValue(
                context.app.translation.songsLabel()
            ) {
                Text(playlist.songs.size.toString())
            }
            showKeyValue(
                context.app.translation.strings.getString("PlaylistStoreLocation")
            ) {
                // Shows an empty value when the playlist has no local storage, so the row is
                // always present.
                Text(playlist.local?.path ?: "")
            }
            playlist.local?.let { local ->
                showKeyValue(
                    context.app.translation.strings.getString("Path")
                ) {
                    // Rendered only when local storage exists.
                    Text(local.path)
                }
            }
        },
        onDismissRequest = onDismissRequest
    )
}
