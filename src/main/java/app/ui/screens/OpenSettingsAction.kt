/*
 * Callback that clears a shared visibility flag, then navigates to the settings route.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation.Routes
import app.navigation.ViewContext
import app.navigation.navigateTo

class OpenSettingsAction(private val visibleState: MutableState<Boolean>, private val viewContext: ViewContext) :
    () -> Unit {
    override fun invoke() {
        // Clearing the flag first means any composable reading this state recomposes hidden.
        visibleState.value = false
        val navController = this.viewContext.navController
        navController.navigateTo(Routes.settings)
    }
}
