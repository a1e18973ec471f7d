package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.ViewContext
import app.navigation.bundleParam

internal class EntryRouteContent(private val host: ViewContext) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

	@Composable
	override fun invoke(
		scope: AnimatedContentScope,
		backStackEntry: NavBackStackEntry,
	) {

		// Only the entry's bundleParam reaches SettingsScreen; the animation scope is unused.
		SettingsScreen(host, backStackEntry.bundleParam)
	}
}
