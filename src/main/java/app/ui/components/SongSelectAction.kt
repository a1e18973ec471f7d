package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext

class SongSelectAction(
 private val host: ViewContext,
 private val onDone: () -> Unit
) : (String) -> Unit {
 override fun invoke(path: String) {
  // onDone runs before navigating to the route built from path.
  onDone()
  host.navController.navigate(Routes.artist.withParam(path))
 }
}
