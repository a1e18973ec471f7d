package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** Text showing the translation's title */
@Composable
internal fun TitleContent(state: ViewContext) {
    // Looks up the translation each time this composes; nothing is cached here.
    TextDisplay.display(state.app.getTranslation().title)
}
