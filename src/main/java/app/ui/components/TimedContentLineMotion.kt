package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import kotlinx.coroutines.CoroutineScope

/** A lyrics line's style, y of the way from the style it leaves (from) to the one it takes (to). */
fun interpolatedStyle(y: Animatable<Float, AnimationVector1D>, from: State<TextStyle>, to: State<TextStyle>): TextStyle =
    lerp(from.value, to.value, y.value)

/** Moves a lyrics line to target, from the style it shows now (current). */
suspend fun animateStyle(
    current: State<TextStyle>,
    target: TextStyle,
    y: Animatable<Float, AnimationVector1D>,
    from: MutableState<TextStyle>,
    to: MutableState<TextStyle>,
) {
    from.value = current.value
    to.value = target
    y.snapTo(0f)
    y.animateTo(1f)
}

/** A tap on a line of timed lyrics hands its index to onSeek (which seeks there). */
suspend fun PointerInputScope.detectLineTaps(
    isTimed: () -> Boolean,
    onSeek: (Int) -> Unit,
    index: Int,
    scope: CoroutineScope,
    current: MutableState<Int>,
    listState: LazyListState,
    visibleRange: State<*>,
) = detectTapGestures { if (isTimed()) onSeek(index) }
