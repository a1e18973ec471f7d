package ui.dialog

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun B.u0_2.NameButtonContent(context: ViewContext) {
    // Text is read through context on each composition, following current strings.
    S.Y2_2(context.app.strings().nameLabel())
}
