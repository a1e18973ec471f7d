package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The fade in and out that swapped contents run together, with the normal duration. */
object NavigationTransitions {
    fun enter(): EnterTransition = fadeIn(AnimationDuration.animationSpec(AnimationDuration.Normal))

    fun exit(): ExitTransition = fadeOut(AnimationDuration.animationSpec(AnimationDuration.Normal))
}
