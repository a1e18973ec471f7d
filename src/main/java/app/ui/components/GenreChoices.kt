package app.ui.components

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** One menu item per genre name; a click hands the name to onClick. */
@Composable
fun showGenreChoices(context: ViewContext, names: List<String>, onClick: (String) -> Unit) {
    names.forEach { name -> DropdownMenuItem(text = { Text(name) }, onClick = { onClick(name) }) }
}
