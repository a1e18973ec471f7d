/*
 * Renders one sort option as text by calling the entry's label function with the view context.
 */
package app.ui.components

import app.navigation.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SortItemContent(entry: Map.Entry<Enum<*>, (ViewContext) -> String>, context: ViewContext) {
    Text(entry.value(context))
}
