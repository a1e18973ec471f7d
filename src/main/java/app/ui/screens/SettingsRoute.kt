/*
 * Gives the enter animation for the settings destination, a slide in from the bottom, which is the
 * same as DefaultEnterTransition.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.EnterTransition
import app.navigation.SlideTransition

object SettingsRoute {
    operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        SlideTransition.SlideInFromBottom.enterTransition()
}
