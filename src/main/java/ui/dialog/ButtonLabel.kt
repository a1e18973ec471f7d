package ui.dialog

import app.navigation.ViewContext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the save text from the context's app as button content.
 */
class ButtonLabel(val context: ViewContext) {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        Text(
            text = context.app.getTranslation().bundle.getString("Save")
        )
    }
}
