package app.ui.components

import app.navigation.ViewContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable

/**
 * Forwards navigator, title and icon, fixed at construction, to NowPlayingScreen.TextWithIcon.
 */
class ScreenContent(
    private val navigator: ViewContext,
    private val title: String,
    private val icon: TextStyle
) {

    @Composable
    operator fun invoke() {

        TextWithIcon(
            navigator,
            title,
            icon
        )
    }
}
