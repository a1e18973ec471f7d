/*
 * Builds route strings: templatePath gives "path/{param}" for registering a destination, and
 * buildPath fills that slot with the Uri-encoded value, so "song" with "a b" becomes "song/a%20b".
 */
package app.navigation

import android.net.Uri

abstract class Route(val path: String) {
    fun buildPath(param: String): String = "$path/${Uri.encode(param)}"

    abstract class ArgRoute<T>(path: String) : Route(path) {
        fun templatePath(): String = "$path/{param}"
    }

    class SimpleRoute(path: String) : Route(path)

    class StringRoute(path: String) : ArgRoute<String>(path) {
        fun withParam(param: String): String = buildPath(param)
    }
}
