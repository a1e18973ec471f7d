package ui.dialog

import app.navigation.ViewContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button label for a dialog row. It shows the localized OK text; the RowScope receiver is unused.
 */
internal class FirstTextButtonContent(private val context: ViewContext) {
    @Composable
    operator fun invoke(p1: RowScope) {
        Text(text = context.app.getTranslation().bundle.getString("Save"))
    }
}
