/*
 * Renders the translated string under the "Done" key as text, for use inside a row scope such as a
 * button's content.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun RowScope.DoneButtonContent(context: ViewContext) {
    Text(
        text = context.app.getTranslation().bundle.getString("Done")
    )
}
