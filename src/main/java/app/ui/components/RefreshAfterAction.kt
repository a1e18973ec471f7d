package app.ui.components

import app.playlist.Album
import app.navigation.FileNames
import app.navigation.ViewContext

fun RefreshAfterAction(viewContext: ViewContext, album: Album, onAction: () -> Unit) {
    // The action runs before navigation starts.
    onAction()
    val app = viewContext.app
    // Pushes the album path one level deeper than the current stack depth.
    viewContext.navController.navigate(
        FileNames.album.withParam(album.id),
    )
}
