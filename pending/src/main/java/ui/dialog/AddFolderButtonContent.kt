package ui.dialog

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
fun B.u0_2.AddFolderButtonContent(context: ViewContext) {
    // Text is looked up by the raw key "AddFolder", not a typed helper.
    S.Y2_2(context.app.strings().bundle.getString("AddFolder"))
}
