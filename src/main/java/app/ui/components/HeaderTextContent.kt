package app.ui.components

import androidx.compose.runtime.Composable

/**
 * Holds the title so AdView can be passed around as a value.
 */
class HeaderTextContent(private val title: String) {

    @Composable
    operator fun invoke() {
        AdView(adId = title)
    }
}
