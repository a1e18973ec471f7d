package ui.dialog

import app.navigation.ViewContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver is ignored. Only the app's reset string is drawn.
 */
class ResetButtonContent(val context: ViewContext) {
    @Composable operator fun invoke(scope: RowScope) {
        Text(
            text = context.app.getTranslation().bundle.getString("Reset")
        )
    }
}
