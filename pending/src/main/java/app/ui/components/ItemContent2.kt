package app.ui.components

import B.m0_2
import C.c_2
import androidx.compose.foundation.layout.g_2
import h0.h_2
import scheduling.S_2
import androidx.compose.runtime.Composable

/**
 * The scope argument is ignored; layoutState.c() is read again on every invocation.
 */
class ItemContent2(
    private val layoutState: m0_2
) : @Composable (c_2) -> Unit {

    @Composable
    override fun invoke(scopeA: c_2) {

        S_2.d(
            g_2.d(
                h_2,
                layoutState.c()
            )
        )
    }
}
