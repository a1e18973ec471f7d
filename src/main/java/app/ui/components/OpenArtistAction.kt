package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext

class OpenArtistAction(
 private val host: ViewContext,
 private val onDone: () -> Unit
) : (String) -> Unit {
 override fun invoke(artist: String) {
  // onDone runs before navigating to the route built from artist.
  onDone()
  host.navController.navigate(Routes.artist.withParam(artist))
 }
}
