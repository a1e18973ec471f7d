/*
 * Shows the artist screen for a navigation destination, reading filter arguments from the back
 * stack entry and passing them along with the shared view context.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.ViewContext
import app.navigation.bundleParam

class ArtistRouteContent(
    private val viewModel: ViewContext,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val filters = backStackEntry.bundleParam()
        ArtistScreen(viewModel, filters)
    }
}
