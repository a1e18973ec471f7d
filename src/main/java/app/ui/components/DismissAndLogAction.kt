package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Album

class DismissAndLogAction(
  private val onConfirm: () -> Unit,
  private val holder: ViewContext,
  private val item: Album,
) : () -> Unit {
  override fun invoke() {
    // Navigation happens only after onConfirm returns. If onConfirm throws, no navigation happens.
    onConfirm()
    val app = holder.app
    holder.navController.navigate(Routes.album.withParam(item.id))
  }
}
