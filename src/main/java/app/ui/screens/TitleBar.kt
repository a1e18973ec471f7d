package app.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** A top app bar with [text] as its title (SettingsTextContent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleBar(viewContext: ViewContext, text: String) {
    TopAppBar(title = { Text(text) })
}
