/*
 * Describes one queued download: its track, source URL, temporary and final locations, tag,
 * headers and metadata. When no id is supplied, the companion derives one from url, path and file
 * name, so equal inputs give equal ids.
 */
package com.zennonex.internal.download

import androidx.annotation.Keep
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.HashMap
import com.lanralia.music.downloader.viewmodels.models.TrackModel

@Keep
data class DownloadRequest(
  val trackModel: TrackModel,
  val tempPath: String,
  val url: String,
  val path: String,
  val fileName: String,
  val tag: String,
  val id: Int = defaultId(url, path, fileName),
  val headers: HashMap<String, String> = HashMap(),
  val metaData: String = ""
) {
  companion object {
    // Derives a stable id from the MD5 of url, path and file name
    private fun defaultId(url: String, path: String, fileName: String): Int {
      // The parts are joined with the platform separator, so url "a", path "b" and name "c" hash
      // as "a/b/c" on Android.
      val input = url + File.separator + path + File.separator + fileName
      // If the digest or charset lookup throws, the catch combines the three hashCodes with
      // multiplier 31 instead.
      return try {
        val digest = MessageDigest.getInstance("MD5")
        digest?.update(input.toByteArray(charset("UTF-8")))
        val messageDigest = digest?.digest()

        val hexString = StringBuilder(2 * messageDigest!!.size)
        for (i in messageDigest.indices) {
          if (messageDigest[i] < 0x10) {
            hexString.append("0")
          }
          hexString.append(Integer.toHexString(messageDigest[i].toInt()))
        }
        // The 32-bit String.hashCode of the hex text becomes the id, so distinct inputs can still
        // collide.
        hexString.toString().hashCode()
      } catch (ignored: Exception) {
        (url.hashCode() * 31 + path.hashCode()) * 31 + fileName.hashCode()
      }
    }
  }
}
