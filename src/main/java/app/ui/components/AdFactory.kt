package app.ui.components

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.ads.PlaceholderBanner

/**
 * Builds the banner view of ad unit [adId] for AndroidView, and sets [loaded] once its ad has loaded.
 */
class AdFactory(
    private val loaded: MutableState<Boolean>,
    private val adId: String
) : (Context) -> View {
    override fun invoke(context: Context): View =
        PlaceholderBanner(context, AppAdSize.BANNER.width, AppAdSize.BANNER.height, adId).apply {
            loadAd { loaded.value = true }
        }
}
