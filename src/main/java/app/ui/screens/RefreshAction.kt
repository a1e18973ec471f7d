package app.ui.screens

import app.navigation.ViewContext

/**
 * Used as the onClick handler of the icon button in ActionBarHost.
 */
internal class RefreshAction(private val host: ViewContext) : () -> Unit {

    override fun invoke() {

        host.navController.popBackStack()
    }
}
