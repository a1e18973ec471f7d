/*
 * Reads the content kind from a link's path, accepting only album, track or playlist, and declares
 * the callback through which request results are delivered.
 */
package downloader.viewmodel

object SpotifyUrlParser {

    @JvmStatic
    fun extractContentType(url: String): String {
        try {
            val parts = url.split("?")
            val mainPart = parts[0]
            val pathSegments = mainPart.split("/")
            if (pathSegments.size < 5) {
                throw IllegalArgumentException("Invalid Spotify URL")
            }
            val contentType =
                pathSegments[3]
            return when (contentType) {
                "album", "track", "playlist" -> contentType
                else -> throw IllegalArgumentException("URL does not contain 'album', 'track', or 'playlist'")
            }

        } catch (e: Exception) {
            // Every failure, including the two checks above, surfaces with this one message and
            // without the original exception attached.
            throw IllegalArgumentException("Something went wrong")
        }
    }

    interface Callback {
        fun onSuccess(response: String)
        fun onError(error: Throwable)
    }
}
