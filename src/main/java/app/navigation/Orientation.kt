package app.navigation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** The screen's orientation, as the layouts that differ by it read it. */
enum class Orientation {
    PORTRAIT,
    LANDSCAPE;

    companion object {
        /** The orientation of the current configuration. */
        @Composable
        fun current(): Orientation =
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) LANDSCAPE else PORTRAIT
    }
}
