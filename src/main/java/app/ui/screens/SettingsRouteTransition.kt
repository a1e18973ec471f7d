package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.SlideTransition

internal object SettingsRouteTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

	override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {

		// Ignores the scope; every entry gets the same transition built from
		// the default slide.
		return SlideTransition.SlideInFromBottom.enterTransition()
	}
}
