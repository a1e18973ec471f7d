package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

internal class TextButtonContent(
    private val screenState: ViewContext
) : @Composable RowScope.() -> Unit {
    /**
     * The RowScope receiver is unused; the label is re-read from translation on each
     * recomposition.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(screenState.app.translation.textButtonLabel())
    }
}
