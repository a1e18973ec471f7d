/*
 * Navigation helpers: read the "param" string argument, empty when it is absent, and navigate to a
 * SimpleRoute's path.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

fun NavBackStackEntry.bundleParam(): String {
    return arguments?.getString("param") ?: ""
}

fun NavHostController.navigateTo(route: Route.SimpleRoute) {
    navigate(route.path)
}
