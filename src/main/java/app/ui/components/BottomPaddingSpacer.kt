/*
 * Lazy-list item that fills space equal to the bottom of the given PaddingValues; for example,
 * 80.dp of bottom padding gives an 80.dp tall Spacer.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BottomPaddingSpacer(
    private val lazyState: PaddingValues
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(lazyState.calculateBottomPadding()))
    }
}
