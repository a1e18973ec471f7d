package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun RowScope.KeyButtonContent(context: ViewContext) {
    // Same pattern as NameButtonContent, but resolved through Key instead.
    Text(context.app.getTranslation().bundle.getString("Key"))
}
