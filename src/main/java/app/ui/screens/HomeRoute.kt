/*
 * An enter transition for a navigation route. Every back-stack entry slides in from the bottom,
 * and the transition scope passed in is never read.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.SlideTransition

internal object HomeRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {

        return SlideTransition.SlideInFromBottom.enterTransition()
    }
}
