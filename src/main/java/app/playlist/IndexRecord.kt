package app.playlist

/**
 * One name of a TrackCache (an artist or album artist): trackNumber is how many second-level
 * names (albums) it has, count how many songs.
 */
class IndexRecord(@JvmField val name: String) {
    @JvmField var trackNumber: Int = 1
    @JvmField var count: Int = 1
}
