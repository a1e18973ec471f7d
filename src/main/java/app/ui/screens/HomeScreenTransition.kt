package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.SlideTransition

object HomeScreenTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    /**
     * The transition scope is never read; every entry to this screen uses
     * SlideTransition.SlideInFromBottom.enterTransition().
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =

        SlideTransition.SlideInFromBottom.enterTransition()

}
