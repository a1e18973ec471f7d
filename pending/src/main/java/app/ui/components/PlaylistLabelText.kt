package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class PlaylistLabelText(
 private val host: ViewContext
) : @Composable () -> Unit {
 @Composable
 override fun invoke() {
  // Label text is read from host at each composition, not stored here.
  Text(host.app.translation.playlist)
 }
}
