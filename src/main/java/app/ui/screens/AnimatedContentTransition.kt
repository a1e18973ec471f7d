/*
 * Supplies the transform used when animated content changes: incoming content slides in from the
 * top while outgoing content scales down about its center to 95% and fades out.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.TransformOrigin
import app.navigation.AnimationDuration
import app.navigation.SlideTransition

object AnimatedContentTransition : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(animatedContent: AnimatedContentTransitionScope<*>): ContentTransform {
        val slideIn = SlideTransition.SlideInFromTop.enterTransition()
        // This slow spec is passed only to scaleOut, while fadeOut keeps its default spec.
        val duration = AnimationDuration.animationSpec<Float>(AnimationDuration.Slow)
        val origin = TransformOrigin.Center
        // Outgoing content shrinks slightly while fading out.
        return slideIn togetherWith
            (scaleOut(duration, 0.95f, origin) + fadeOut())
    }
}
