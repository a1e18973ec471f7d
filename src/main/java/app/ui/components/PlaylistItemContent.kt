package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * Each row's text style animates between the selected, normal and upcoming styles.
 */
class PlaylistItemContent(
    private val selection: List<Pair<*, String>>,
    private val navigator: () -> Boolean,
    private val context: TimedContentStyle,
    private val navigatorResolver: MutableState<Int>,
    private val handler: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val controller: LazyListState,
    private val scope: State<*>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {

        val song = this.selection[index]

        val (_, title) = song

        // A row counts as queued only while navigator returns true and the row is at or after the
        // current index.
        val isQueued = navigator.invoke() && index >= navigatorResolver.value

        // The current index is checked first, so the current row gets the selected style even
        // though it also counts as queued.
        val style = when {
            index ==
                    navigatorResolver.value -> context.selected

            !isQueued -> context.normal

            else -> context.upcoming
        }

        val y = remember { Animatable(0f) }

        // neverEqualPolicy makes every write notify readers, even when the same style is written
        // again.
        val statea = remember { mutableStateOf(style, neverEqualPolicy()) }

        val stateb = remember { mutableStateOf(style, neverEqualPolicy()) }

        // Keyed on y.value, so the derived state is rebuilt on every animation frame.
        val plus = remember(y.value) { derivedStateOf { derivedOffset(y, statea, stateb) } }

        // A style change restarts the effect, cancelling the animation still running.
        LaunchedEffect(style) {
            animateOffset(plus, style, y, statea, stateb)
        }

        val modifier = with(itemScope) {
            Modifier.animateItem(
                fadeInSpec = spring(stiffness = 400f),
                placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
                fadeOutSpec = spring(stiffness = 400f)
            )
        }.fillMaxWidth()
            .pointerInput(index) {
                // pointerInput is keyed on the index, so a row reused at another index restarts
                // with that index.
                detectItemGestures(navigator, handler, index, coroutineScope, navigatorResolver, controller, scope)
            }

        Text(
            text = title,
            modifier = modifier,
            fontSize = 15.sp,
            style = plus.value
        )
    }
}
