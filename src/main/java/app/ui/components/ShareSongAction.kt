/*
 * Shares one song's audio file through an ACTION_SEND intent. Because onShared runs before the try
 * block, it runs even when sharing fails. The intent carries the song's media content URI, its
 * MIME type and read permission for the receiving app.
 */
package app.ui.components

import android.content.Intent
import android.provider.MediaStore
import android.widget.Toast
import app.navigation.ViewContext
import app.playlist.Song
import app.util.Logger

class ShareSongAction(
 private val song: Song,
 private val host: ViewContext,
 private val onShared: () -> Unit
) : () -> Unit {
 override fun invoke() {
  onShared()
  try {
   val intent = Intent(Intent.ACTION_SEND)
   // Lets the app that receives the intent read the content URI.
   intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
   // The song id becomes the last path segment of the external audio collection URI.
   val uri = android.content.ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id)
   intent.putExtra(Intent.EXTRA_STREAM, uri)
   // The content resolver gives the file's MIME type so apps that can handle it are matched.
   intent.type = host.activity.contentResolver.getType(uri)
   host.activity.startActivity(intent)
  } catch (exception: Exception) {
   Logger.error("SongCard", "share failed", exception)
   Toast.makeText(
    host.activity,
    String.format(host.app.getTranslation().bundle.getString("ShareFailedX"), exception.localizedMessage ?: exception.toString()),
    Toast.LENGTH_SHORT
   ).show()
  }
 }
}
