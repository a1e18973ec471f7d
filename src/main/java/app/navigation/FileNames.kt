package app.navigation

/**
 * The app's routes, in one registry.
 */
object FileNames {
    val home = Route.SimpleRoute("home")
    val album = Route.StringRoute("album")
    val artist = Route.StringRoute("artist")
    val genre = Route.StringRoute("genre")
    val settings = Route.SimpleRoute("settings")
    val downloadManager = Route.SimpleRoute("download_manager")
}
