/*
 * Composable button label that shows the localized add-item text from the app's translation
 * bundle; the RowScope receiver is unused.
 */
package ui.dialog

import app.navigation.ViewContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class AddItemButtonContent(private val context: ViewContext) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = context.app.getTranslation().bundle.getString("AddItem"))
    }
}
