package app.image

import coil.key.Keyer
import coil.request.Options

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

/**
 * Resource URIs get a separate key per night mode, e.g. a "-32" suffix when night mode is on.
 */
class UriKeyer : Keyer<Any> {
  /**
   * Throws ClassCastException if data is not a Uri.
   */
  override fun key(data: Any, options: Options): String {
    val uri = data as Uri

    // Resource URIs get the night mode bits appended, since they may resolve differently per mode.
    if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
      return "$uri-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
    } else {
      return uri.toString()
    }
  }
}
