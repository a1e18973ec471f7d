package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LazyItemContent(
    private val lazyState: B.m0_2
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The spacer draws nothing and takes only the space its modifier gives it.
        Spacer(androidx.compose.foundation.layout.g_2.d(Modifier, lazyState.a()))
    }
}
