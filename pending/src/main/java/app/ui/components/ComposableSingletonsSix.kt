package app.ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSix {
    @Composable
    operator fun invoke() {
        // No parameters, so every call passes the same two arguments.
        S.i0_2.b(P.V_2.a(), null)
    }
}
