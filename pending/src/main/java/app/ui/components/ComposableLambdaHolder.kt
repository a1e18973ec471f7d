package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import N.b_2
import N.c_2
import S.i0_2

/** Icon content lambdas. */
object ComposableLambdaHolder {

    /**
     * Reads currentComposer, so invoke only during composition; slots A to C are identical.
     */
    val iconSlotA: @Composable () -> Unit = { i0_2.b(c_2.a(), null, null, 0L, currentComposer, 48, 12) }

    val iconSlotB: @Composable () -> Unit = { i0_2.b(c_2.a(), null, null, 0L, currentComposer, 48, 12) }

    val iconSlotC: @Composable () -> Unit = { i0_2.b(c_2.a(), null, null, 0L, currentComposer, 48, 12) }

    /**
     * Differs from slots A to C only in its first argument.
     */
    val iconSlotD: @Composable () -> Unit = { i0_2.b(b_2.a(), null, null, 0L, currentComposer, 48, 12) }
}
