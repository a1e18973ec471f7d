package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.ViewContext
import app.playlist.IndexRecord

@Composable
fun VersionTitleContent(titleState: State<IndexRecord?>, viewContext: ViewContext) {
    val s = viewContext.app.localization().appTitle()
    val value = titleState.value
    // With no record the bare app title shows; a record named "Rock" gives "<title> - Rock".
    val s1 = if (value == null) "" else " - " + value.name
    // Long titles wrap to a second line, then end in an ellipsis.
    Text(s + s1, overflow = TextOverflow.Ellipsis, maxLines = 2)
}
