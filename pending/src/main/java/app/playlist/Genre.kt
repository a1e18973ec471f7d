package app.playlist

/**
 * A new genre already counts its first track, so numberOfTracks defaults to 1.
 */
data class Genre(val name: String, var numberOfTracks: Int = 1)
