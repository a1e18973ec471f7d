/*
 * An enter transition that scales in from 1.05 on the slow duration spec. It fades in at the same
 * time with fadeIn's default spec, so the two parts need not end together.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.navigation.NavBackStackEntry
import app.navigation.AnimationDuration

object SlowScaleFadeInTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Ignores its argument and combines 1.05f with the slow duration spec.
     */
    override fun invoke(composable: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        scaleIn(AnimationDuration.animationSpec(AnimationDuration.Slow), 1.05f)
            .plus(fadeIn())
}
