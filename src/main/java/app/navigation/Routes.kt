package app.navigation

/**
 * The app's routes, in one registry.
 */
object Routes {
    val home = Route.SimpleRoute("home")
    val album = Route.StringRoute("album")
    val artist = Route.StringRoute("artist")
    val genre = Route.StringRoute("genre")
    /** One playlist's songs; the param is the playlist's id. */
    val playlist = Route.StringRoute("playlist")
    val settings = Route.SimpleRoute("settings")
    val search = Route.SimpleRoute("search")
    val nowPlaying = Route.SimpleRoute("now_playing")
    val queue = Route.SimpleRoute("queue")
    val lyrics = Route.SimpleRoute("lyrics")
    val downloadManager = Route.SimpleRoute("download_manager")
}
