package app.ui.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.navigation.AnimationDuration

/** 페이드 인/아웃 전환 애니메이션 */
object SlideTransition : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        val baseAnimationDuration = AnimationDuration.Normal
        // Both fades run together. Fade-in gets NormalDuration's durationMillis explicitly, while
        // fade-out uses animationSpec's own default argument.
        return fadeIn(AnimationDuration.animationSpec(baseAnimationDuration)) togetherWith fadeOut(AnimationDuration.animationSpec(baseAnimationDuration))
    }
}
