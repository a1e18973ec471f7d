package app.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsTwo {
    @Composable
    operator fun invoke() {
        // Same call as ComposableSingletonsThree; both pass N.c_2.a() and null.
        S.i0_2.b(N.c_2.a(), null)
    }
}
