/*
 * Shows a details dialog for a playlist as labelled rows: title, song count, storage location, and
 * a path row that appears only when the playlist has a local copy. The labels come from the app's
 * translation bundle.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Playlist

@Composable
fun PlaylistInfoDialog(context: ViewContext, playlist: Playlist, onDismissRequest: () -> Unit) {
    showDetailsDialog(
        context,
        content = {
            showKeyValue(
                context.app.getTranslation().bundle.getString("Title")
            ) {
                Text(playlist.title)
            }
            showKeyValue(
                context.app.getTranslation().bundle.getString("Songs")
            ) {
                Text(playlist.songIds.size.toString())
            }
            showKeyValue(
                context.app.getTranslation().bundle.getString("PlaylistStoreLocation")
            ) {
                // Without a local copy this location row still appears, with empty text, while the
                // path row below is left out.
                Text(playlist.local?.path ?: "")
            }
            playlist.local?.let { local ->
                showKeyValue(
                    context.app.getTranslation().bundle.getString("Path")
                ) {
                    Text(local.path)
                }
            }
        },
        onDismissRequest = onDismissRequest
    )
}
