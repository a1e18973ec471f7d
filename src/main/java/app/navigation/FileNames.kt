package app.navigation

/**
 * The app's routes, in one registry.
 */
object FileNames {
    val home = Route.SimpleRoute("home")
    /** One playlist's songs; the param is the playlist's id. */
    val playlist = Route.StringRoute("playlist")
    val settings = Route.SimpleRoute("settings")
}
