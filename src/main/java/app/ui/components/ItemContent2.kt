package app.ui.components

import androidx.compose.foundation.layout.PaddingValues as m0_2
import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable

/**
 * The scope argument is ignored; layoutState.calculateTopPadding() is read again on every invocation.
 */
class ItemContent2(
    private val layoutState: m0_2
) {

    @Composable
    operator fun invoke(scopeA: c_2) {

        Spacer(
            Modifier.height(
                layoutState.calculateTopPadding()
            )
        )
    }
}
