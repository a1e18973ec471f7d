package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.ViewContext

internal class EntryRouteContent(private val host: ViewContext) {

	@Composable
	operator fun invoke(
		scope: AnimatedContentScope,
		backStackEntry: NavBackStackEntry,
	) {

		// SettingsScreen takes only the host; the entry's bundleParam and the animation scope are unused.
		SettingsScreen(host)
	}
}
