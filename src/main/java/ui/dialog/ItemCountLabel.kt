/*
 * Shows how many strings a list holds, using the translated XItems pattern.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class ItemCountLabel (
    private val context: ViewContext,
    private val values: List<String>
) {

    @Composable
    operator fun invoke() {
        val strings = context.app.getTranslation()
        // The count is passed as a string, so the pattern's placeholder must accept a string
        // argument.
        val itemCount = String.format(strings.bundle.getString("XItems"), values.size.toString())
        Text(itemCount)
    }

}
