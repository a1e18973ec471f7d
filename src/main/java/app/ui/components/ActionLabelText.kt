/*
 * Shows the translated "Remove" text for a row, read from the app's translation bundle each time
 * it composes.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class ActionLabelText(
 private val host: ViewContext
) {
 @Composable
 operator fun invoke(rowScope: RowScope) {
  Text(host.app.getTranslation().bundle.getString("Remove"))
 }
}
