package app.ui.components

import app.navigation.ViewContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable

/**
 * Forwards viewContext, title and style, fixed at construction, to TextWithIcon.
 */
class ScreenContent(
    private val viewContext: ViewContext,
    private val title: String,
    private val style: TextStyle
) {

    @Composable
    operator fun invoke() {

        TextWithIcon(
            viewContext,
            title,
            style
        )
    }
}
