package app.ui.components

import app.navigation.ViewContext
import S.Y2_2
import androidx.compose.runtime.Composable

class MessageContent(
    private val context: ViewContext,
) : @Composable () -> Unit {
    /**
     * Reads the localization on each composition, so the text follows its current value.
     */
    @Composable
    override fun invoke() {
        Y2_2.b(context.app.localization().displayText())
    }
}
