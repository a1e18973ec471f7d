package app.playlist

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

/**
 * A song of the library. id is its MediaStore audio id; duration is in milliseconds, dateAdded
 * and dateModified in seconds.
 */
data class Song(
    val id: Long,
    val title: String,
    val artists: List<String>,
    val album: String?,
    val albumArtists: List<String>,
    val genres: List<String>,
    val trackNumber: Int?,
    val year: Int?,
    val duration: Long,
    val path: String,
    val size: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val audioInfo: AudioInfo,
) {
    /** The last part of path. */
    val filename: String get() = path.substringAfterLast('/')

    /** The song's MediaStore content uri. */
    val uri: Uri get() = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)

    /** What the song cache knows of the file's audio; bitrate in bits a second. */
    data class AudioInfo(val codec: String?, val bitDepth: Int?, val bitrate: Int?, val sampleRateKHz: Float?)
}
