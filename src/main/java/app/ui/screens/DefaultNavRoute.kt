/*
 * Gives navigation destinations an enter transition that slides the new screen in from the bottom,
 * whatever the source or target entry.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.SlideTransition

object DefaultNavRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        SlideTransition.SlideInFromBottom.enterTransition()
}
