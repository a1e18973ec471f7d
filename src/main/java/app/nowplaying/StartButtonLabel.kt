/*
 * Shows the translated "Start" text. It is a RowScope extension, so it can only be called inside a
 * row.
 */
package app.nowplaying

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun RowScope.StartButtonLabel(context: ViewContext) {
	Text(context.app.getTranslation().bundle.getString("Start"))
}
