package app.ui.components

import app.navigation.FileNames
import app.navigation.ViewContext
import app.playlist.Album

class GoToAlbumAction(
  private val onConfirm: () -> Unit,
  private val holder: ViewContext,
  private val item: Album,
) : () -> Unit {
  override fun invoke() {
    // Navigation happens only after onConfirm returns. If onConfirm throws, no navigation happens.
    onConfirm()
    holder.navController.navigate(FileNames.album.withParam(item.id))
  }
}
