package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.IconTint

object ComposableSingletonsNine {
    @Composable
    operator fun invoke() {
        // Only this one passes a Modifier and IconTint after the null.
        S.i0_2.b(P.q_2.a(), null, Modifier, IconTint)
    }
}
