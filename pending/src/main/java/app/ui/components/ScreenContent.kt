package app.ui.components

import app.navigation.ViewContext
import O0.F_2
import androidx.compose.runtime.Composable

/**
 * Forwards navigator, title and icon, fixed at construction, to NowPlayingScreen.TextWithIcon.
 */
class ScreenContent(
    private val navigator: ViewContext,
    private val title: String,
    private val icon: F_2
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        NowPlayingScreen.TextWithIcon(
            navigator,
            title,
            icon
        )
    }
}
