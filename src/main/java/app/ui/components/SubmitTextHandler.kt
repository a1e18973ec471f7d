package app.ui.components

import app.navigation.ViewContext
import app.navigation.Routes

/**
 * Runs [onDone], then navigates to the route built from the submitted text.
 */
class SubmitTextHandler(
    private val context: ViewContext,
    private val onDone: () -> Unit
) : (String) -> Unit {
    override fun invoke(name: String) {
        // onDone always runs before navigation. If building the route or navigating throws, onDone
        // has already taken effect.
        onDone()
        context.navController.navigate(Routes.artist.withParam(name))
    }
}
