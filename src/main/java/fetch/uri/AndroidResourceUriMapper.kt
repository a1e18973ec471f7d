/*
 * Coil mapper that rewrites an android.resource URI naming a resource by type and name into one
 * naming it by numeric id; any other URI maps to null.
 */
package fetch.uri

import android.content.ContentResolver
import android.net.Uri
import coil.map.Mapper
import coil.request.Options

internal class AndroidResourceUriMapper : Mapper<Any, Any> {
    override fun map(data: Any, options: Options): Any? {
        // Data that is not a Uri fails this cast with ClassCastException, even though the
        // parameter type is Any.
        val uri = data as Uri
        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resolve android.resource://[package]/[type]/[name] to android.resource://[package]/[id].
            if (!uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
                val packageName = uri.authority ?: ""
                val resources = options.context.packageManager.getResourcesForApplication(packageName)
                // For ".../drawable/icon" the segments are "drawable" then "icon", so name is
                // segment 1 and type is segment 0; getIdentifier returns 0 when nothing matches,
                // which the check turns into IllegalStateException.
                val resId = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], packageName)
                check(resId != 0) { "Invalid android.resource URI: $uri" }
                return Uri.parse("android.resource://$packageName/$resId")
            }
        }
        return null
    }
}
