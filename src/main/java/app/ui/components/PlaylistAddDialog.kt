package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The add-to-playlist dialog for songIds, while expanded. */
@Composable
fun PlaylistAddDialog(viewContext: ViewContext, songIds: List<Long>, expanded: Boolean, onDismiss: () -> Unit) {
    if (expanded) showAddToPlaylistDialog(viewContext, songIds, onDismiss)
}
