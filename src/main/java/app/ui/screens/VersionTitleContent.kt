package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.ViewContext

@Composable
fun VersionTitleContent(titleState: State<String?>, viewContext: ViewContext) {
    val title = viewContext.app.getTranslation().bundle.getString("AppTitle")
    val value = titleState.value
    // With no record the bare app title shows; a version "1.0" gives "<title> - 1.0".
    val suffix = if (value == null) "" else " - " + value
    // Long titles wrap to a second line, then end in an ellipsis.
    Text(title + suffix, overflow = TextOverflow.Ellipsis, maxLines = 2)
}
