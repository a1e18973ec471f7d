/*
 * Shows the text stored under "Minutes" in the app's current translation bundle.
 */
package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun MinutesLabelContent(context: ViewContext) {
	Text(context.app.getTranslation().bundle.getString("Minutes"))
}
