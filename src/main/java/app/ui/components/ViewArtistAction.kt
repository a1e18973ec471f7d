/*
 * A () -> Unit click callback: after onConfirm, it sends the context's navController to the artist
 * route built from artistName.
 */
package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext

class ViewArtistAction(private val context: ViewContext, private val artistName: String, private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        // onConfirm runs before navigating to the artist's screen.
        onConfirm()

        with (context) {
            navController.navigate(Routes.artist.withParam(artistName))
        }
    }
}
