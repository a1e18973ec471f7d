package app.playlist

/**
 * One name of an ArtistIndex (an artist or album artist): albumCount is how many second-level
 * names (albums) it has, count how many songs.
 */
class IndexRecord(@JvmField val name: String) {
    @JvmField var albumCount: Int = 1
    @JvmField var count: Int = 1
}
