/*
 * Callable that runs onDone and then navigates to the playlist route built with the given
 * playlist's id.
 */
package Q5

import app.playlist.Playlist
import app.navigation.Routes
import app.navigation.ViewContext

internal class ImportCompleteAction(
    private val onDone: () -> Unit,
    private val context: ViewContext,
    private val item: Playlist
) : () -> Unit {
    override fun invoke() {
        onDone()
        context.navController.navigate(Routes.playlist.withParam(item.id))
    }
}
