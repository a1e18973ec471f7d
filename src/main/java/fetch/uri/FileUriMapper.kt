@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fetch.uri

import android.net.Uri
import java.io.File
import coil.map.Mapper
import coil.request.Options
import coil.util.isAssetUri

/**
 * Maps absolute paths, with no scheme or the file scheme, to a File. Anything else gives null.
 */
class FileUriMapper : Mapper<Any, Any> {
    override fun map(data: Any, options: Options): Any? {
        val uri = data as Uri
        if (!isAssetUri(uri) &&
            (uri.scheme == null || uri.scheme == "file") && // No scheme or the file scheme.
            uri.path.orEmpty().startsWith('/') && // The uri is absolute.
            uri.pathSegments.firstOrNull() != null) { // The URI has at least one path segment.
            // A URI without a scheme uses its whole string, so "/data/a.jpg" becomes
            // File("/data/a.jpg").
            return if (uri.scheme == "file") uri.path?.let(::File) else File(uri.toString())
        }
        return null
    }
}
