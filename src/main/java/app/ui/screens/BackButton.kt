/*
 * An icon button that draws the shared back icon and asks the host to go back on each click.
 */
package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.ui.screens.DownloadManagerComposables.backIconLambda

internal class BackButton(private val host: ViewContext) {

    @Composable
    operator fun invoke() {

        // host::back is bound to this host.
        IconButton(onClick = host::back, content = backIconLambda)
    }
}
