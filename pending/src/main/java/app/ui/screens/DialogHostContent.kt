package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Navigation icon for the top bar; a tap calls host.back.
 */
internal class DialogHostContent(private val host: ViewContext) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        IconButton(onClick = host::back, content = topBarColors)
    }
}
