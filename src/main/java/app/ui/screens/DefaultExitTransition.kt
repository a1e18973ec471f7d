/*
 * Supplies the exit animation for navigation destinations by taking the exit half of the
 * slide-from-bottom transition, whatever entries the scope holds.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.ExitTransition
import app.navigation.SlideTransition

object DefaultExitTransition {
    operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        SlideTransition.SlideInFromBottom.exitTransition()
}
