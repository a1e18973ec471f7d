/*
 * Shows the translated "Screen" text, looked up in the app's translation bundle.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class ScreenLabelText(
 private val host: ViewContext
) {
 @Composable
 operator fun invoke() {
  Text(host.app.getTranslation().bundle.getString("Screen"))
 }
}
