package ui.dialog

import app.navigation.ViewContext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the label text from the context's app as button content.
 */
class ButtonLabel(val buttonContext: ViewContext) {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        Text(
            text = buttonContext.app.getTranslation().bundle.getString("Save")
        )
    }
}
