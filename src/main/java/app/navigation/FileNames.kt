package app.navigation

/**
 * The app's routes, in one registry.
 */
object FileNames {
    val home = Route.SimpleRoute("home")
    val settings = Route.SimpleRoute("settings")
    val downloadManager = Route.SimpleRoute("download_manager")
}
