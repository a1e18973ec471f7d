/*
 * Mutable genre record; numberOfTracks starts at 1 for its first track.
 */
package app.playlist

data class Genre(@JvmField val name: String, @JvmField var numberOfTracks: Int = 1)
