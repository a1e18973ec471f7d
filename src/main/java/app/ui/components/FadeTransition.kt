package app.ui.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.navigation.AnimationDuration

/** 페이드 인/아웃 전환 애니메이션 */
object FadeTransition : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        val baseAnimationDuration = AnimationDuration.Normal
        // Both fades run together, each with the spec of AnimationDuration.Normal (its duration
        // and easing).
        return fadeIn(AnimationDuration.animationSpec(baseAnimationDuration)) togetherWith fadeOut(AnimationDuration.animationSpec(baseAnimationDuration))
    }
}
