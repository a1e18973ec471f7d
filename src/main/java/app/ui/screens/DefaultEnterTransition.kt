/*
 * Supplies the enter animation for navigation destinations: each one slides in from the bottom,
 * whatever entries the scope holds.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.EnterTransition
import app.navigation.SlideTransition

object DefaultEnterTransition {
    operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        SlideTransition.SlideInFromBottom.enterTransition()
}
