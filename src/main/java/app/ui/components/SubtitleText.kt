/*
 * Shows the "Subtitle" string from the current translation bundle, looked up again on every
 * composition.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** 앱 문자열의 부제목 텍스트 표시 */
class SubtitleText(private val appState: ViewContext) {
    @Composable operator fun invoke() {
        Text(text = appState.app.getTranslation().bundle.getString("Subtitle"))
    }
}
