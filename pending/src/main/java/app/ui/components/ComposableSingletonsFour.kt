package app.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsFour {
    @Composable
    operator fun invoke() {
        // Same call as ComposableSingletonsFive; both pass N.b_2.a() and null.
        S.i0_2.b(N.b_2.a(), null)
    }
}
