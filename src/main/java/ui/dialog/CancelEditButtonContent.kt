package ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Button label that takes its text from the app strings' Cancel, used inside a button's
 * RowScope.
 */
class CancelEditButtonContent (
    private val context: ViewContext,
) {

    @Composable
    operator fun RowScope.invoke() {
        Content()
    }

    @Composable
    fun RowScope.Content() {
        Text(context.app.getTranslation().bundle.getString("Cancel"))
    }

}
