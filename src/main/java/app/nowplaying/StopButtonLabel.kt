/*
 * Renders the translated "Stop" string, callable only inside a row scope such as a button's
 * content.
 */
package app.nowplaying

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun RowScope.StopButtonLabel(context: ViewContext) {
    Text(context.app.getTranslation().bundle.getString("Stop"))
}
