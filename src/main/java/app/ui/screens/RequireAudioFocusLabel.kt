/*
 * Shows, as a Compose Text, the string stored under "RequireAudioFocus" in the host app's
 * translation bundle.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

internal class RequireAudioFocusLabel(private val host: ViewContext) {

	@Composable
	operator fun invoke() {

		Text(host.app.getTranslation().bundle.getString("RequireAudioFocus"))
	}
}
