package app.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSeven {
    @Composable
    operator fun invoke() {
        // No parameters, so every call passes the same two arguments.
        S.i0_2.b(P.l0_2.a(), null)
    }
}
