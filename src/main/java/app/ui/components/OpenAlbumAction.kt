package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext

/** Fires dismiss callback, then navigates to the destination for [albumId] */
internal class OpenAlbumAction(
    private val state: ViewContext,
    private val albumId: String,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Dismiss runs before navigation; if it throws, no navigation happens.
        onDismiss()
        state.navController.navigate(Routes.album.withParam(albumId))
    }
}
