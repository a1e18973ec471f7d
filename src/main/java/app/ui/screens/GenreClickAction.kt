/*
 * Navigation callback that, when invoked, opens the genre route using the captured genre's name as
 * its parameter.
 */
package app.ui.screens

import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Genre

class GenreClickAction(private val item: Genre, private val viewContext: ViewContext) : () -> Unit {
    override fun invoke() {
        val navController = this.viewContext.navController
        navController.navigate(Routes.genre.withParam(item.name))
    }
}
