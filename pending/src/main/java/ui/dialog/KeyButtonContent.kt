package ui.dialog

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun B.u0_2.KeyButtonContent(context: ViewContext) {
    // Same pattern as NameButtonContent, but resolved through keyLabel instead.
    S.Y2_2(context.app.strings().keyLabel())
}
