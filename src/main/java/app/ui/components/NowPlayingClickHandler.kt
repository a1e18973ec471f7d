/*
 * Navigates to the now-playing route on every invoke, so it can be passed straight in as a click
 * callback.
 */
package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext
import app.navigation.navigateTo

/** Opens the now-playing screen. */
class NowPlayingClickHandler(private val viewContext: ViewContext) : () -> Unit {
    override fun invoke() = viewContext.navController.navigateTo(Routes.nowPlaying)
}
