/*
 * Pairs the shared navigation enter and exit transitions, so incoming and outgoing content animate
 * at the same time.
 */
package app.nowplaying

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import app.navigation.NavigationTransitions

internal val ContentFadeTransform: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
	NavigationTransitions.enter() togetherWith NavigationTransitions.exit()
}
