package app.ui.components

import androidx.compose.runtime.Composable

/**
 * Holds the adId so AdView can be passed around as a value.
 */
class AdBannerContent(private val adId: String) {

    @Composable
    operator fun invoke() {
        AdView(adId = adId)
    }
}
