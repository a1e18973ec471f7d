package ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Button label that takes its text from the app strings' buttonLabel, used inside a button's
 * RowScope.
 */
class TextButtonContent3 (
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
