package app.ui.screens

import app.navigation.ViewContext

/**
 * Used as the onClick handler of the icon button in PopBackButton.
 */
internal class NavigateBackAction(private val host: ViewContext) : () -> Unit {

    override fun invoke() {

        host.navController.popBackStack()
    }
}
