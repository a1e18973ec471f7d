package app.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsThree {
    @Composable
    operator fun invoke() {
        // Same call as ComposableSingletonsTwo; both pass N.c_2.a() and null.
        S.i0_2.b(N.c_2.a(), null)
    }
}
