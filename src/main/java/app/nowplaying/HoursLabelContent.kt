package app.nowplaying

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class HoursLabelContent(
    val composeState: ViewContext,
) {
    @Composable
    operator fun invoke() {
        // The label text is looked up under the key "Hours" in the localization bundle.
        Text(composeState.app.getTranslation().bundle.getString("Hours"))
    }
}
