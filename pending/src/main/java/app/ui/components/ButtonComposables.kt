package app.ui.components

import P.Y_2
import S.i0_2
import h0.h_2
import androidx.compose.runtime.Composable

object ButtonComposables {

    /**
     * The caller's h_2 value becomes the third argument; the second is always null.
     */
    val buttonLambda: @Composable (h_2) -> Unit = {

        i0_2.b(
            Y_2.a(),
            null,
            it
        )
    }
}
