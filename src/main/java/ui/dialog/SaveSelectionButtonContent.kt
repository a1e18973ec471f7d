package ui.dialog

import app.navigation.ViewContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button label that shows the localized save text. The RowScope receiver is not used.
 */
internal class SaveSelectionButtonContent(private val context: ViewContext) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = context.app.getTranslation().bundle.getString("Save"))
    }
}
