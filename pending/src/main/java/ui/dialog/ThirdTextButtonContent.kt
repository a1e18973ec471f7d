package ui.dialog

import app.navigation.ViewContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button label that shows the localized cancel text. The RowScope receiver is not used.
 */
private class ThirdTextButtonContent(private val context: ViewContext) :
    @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(text = context.app.strings().cancelText())
    }
}
