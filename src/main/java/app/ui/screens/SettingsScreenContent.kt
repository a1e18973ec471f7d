/*
 * Navigation content for the settings route; it ignores the animation scope and the back stack
 * entry and only renders SettingsScreen with the view context.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation.ViewContext

class SettingsScreenContent(
    private val container: ViewContext
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {

        SettingsScreen(
            container
        )
    }
}
