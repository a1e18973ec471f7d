/*
 * Fills a lazy list item with an empty spacer whose height matches the top side of the given
 * padding.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable

/**
 * The scope argument is ignored; layoutState.calculateTopPadding() is read again on every invocation.
 */
class TopPaddingSpacer(
    private val layoutState: PaddingValues
) {

    @Composable
    operator fun invoke(scopeA: LazyItemScope) {

        // Only the top padding is used; the start, end and bottom values have no effect here.
        Spacer(
            Modifier.height(
                layoutState.calculateTopPadding()
            )
        )
    }
}
