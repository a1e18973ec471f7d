/*
 * Shows how many items are selected by formatting the translated XSelected pattern with the set's
 * size.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
internal fun SelectedCountText(
    context: ViewContext,
    selectedItems: Set<String>,
) {
    // The count is passed as a string, so the pattern's placeholder receives text, not a number.
    Text(
        text = String.format(context.app.getTranslation().bundle.getString("XSelected"), selectedItems.size.toString()),
    )
}
