/*
 * Its invoke matches a destination's content signature: it takes an animation scope and a back
 * stack entry.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.ViewContext

class SearchRouteContent(
    val container: ViewContext
) {
    /**
     * Ignores scope and entry, and always renders SearchView.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The stored ViewContext is the only input passed on.
        SearchView(container)
    }
}
