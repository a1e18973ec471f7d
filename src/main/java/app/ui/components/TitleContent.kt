/*
 * Reads the "Title" entry from the current translation's bundle on each composition and displays
 * it.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** Text showing the translation's title */
@Composable
internal fun TitleContent(state: ViewContext) {
    Text(state.app.getTranslation().bundle.getString("Title"))
}
