/*
 * Enters a screen by scaling from 105% down to full size while fading in, joined into one
 * EnterTransition; the navigation scope is never read.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.navigation.NavBackStackEntry
import app.navigation.AnimationDuration

object ScaleFadeInTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ) =

        scaleIn(
            animationSpec = AnimationDuration.animationSpec(AnimationDuration.Normal),
            initialScale = 1.05f
        )
            .plus(
                fadeIn()
            )
}
