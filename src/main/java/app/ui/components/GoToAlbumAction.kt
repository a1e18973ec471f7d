/*
 * Runs the onConfirm callback first, then navigates to the album route built from the album's id.
 */
package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Album

class GoToAlbumAction(
  private val onConfirm: () -> Unit,
  private val context: ViewContext,
  private val album: Album,
) : () -> Unit {
  override fun invoke() {
    onConfirm()
    context.navController.navigate(Routes.album.withParam(album.id))
  }
}
