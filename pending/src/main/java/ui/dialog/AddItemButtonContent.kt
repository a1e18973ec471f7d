package ui.dialog

import app.navigation.ViewContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AddItemButtonContent(private val context: ViewContext) :
    @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Reads the "AddItem" key straight from the strings bundle instead of through a typed
        // accessor.
        Text(text = context.app.strings().bundle.getString("AddItem"))
    }
}
