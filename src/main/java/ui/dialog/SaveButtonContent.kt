package ui.dialog

import app.navigation.ViewContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button label for a dialog row. It shows the localized save text; the RowScope receiver is unused.
 */
internal class SaveButtonContent(private val context: ViewContext) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = context.app.getTranslation().bundle.getString("Save"))
    }
}
