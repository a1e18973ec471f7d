/*
 * An icon button that shows ReloadLibraryIcon and, on click, runs a ReloadLibraryLambda built for
 * this host.
 */
package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

internal class ReloadLibraryButton(private val host: ViewContext) {

    @Composable
    operator fun invoke() {

        IconButton(onClick = ReloadLibraryLambda(host), content = ReloadLibraryIcon)
    }
}
