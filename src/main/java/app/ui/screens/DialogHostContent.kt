package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.ui.screens.DownloadManagerComposables.iconLambda as topBarColors

/**
 * Navigation icon for the top bar; a tap calls host.back.
 */
internal class DialogHostContent(private val host: ViewContext) {

    @Composable
    operator fun invoke() {

        IconButton(onClick = host::back, content = topBarColors)
    }
}
