package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.util.zip.CRC32

/**
 * Stand-in for the device's MediaStore audio provider (content://media/external/audio/media),
 * which the Robolectric host lacks. It answers queries with one row per audio file under folder:
 * id, title, artist, album, album artist, genre, track, year, duration, bitrate (of MP3s), path, size, dates. Tags
 * come from the file where it has them (ID3v2.3/2.4 text frames; Vorbis comments of FLAC and
 * Ogg), else the title is the file name. The selection is not applied: every file is music.
 * Audio files under the further folders given (where downloads land, as a device's MediaStore
 * indexes all of its storage) are served too. Tests and the launcher register it for
 * MediaStore.AUTHORITY. Its audio playlists
 * (content://media/external/audio/playlists) are the folder's .m3u and .m3u8 files.
 */
class FolderMediaStore(private val folder: File, private vararg val more: File) : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: COLUMNS
        val cursor = MatrixCursor(columns)
        if (uri.lastPathSegment == "playlists") {
            folder.walkTopDown().filter { it.isFile && it.extension.lowercase() in listOf("m3u", "m3u8") }.sortedBy { it.path }.forEach { f ->
                val row = mapOf<String, Any?>(MediaStore.Audio.Playlists._ID to id(f), MediaStore.Audio.Playlists.DATA to f.path, MediaStore.Audio.Playlists.NAME to f.nameWithoutExtension)
                cursor.addRow(columns.map { row[it] }.toTypedArray())
            }
            return cursor
        }
        files().filter { uri.lastPathSegment == "media" || uri.lastPathSegment == id(it).toString() }
            .forEach { f -> val row = describe(f); cursor.addRow(columns.map { row[it] }.toTypedArray()) }
        return cursor
    }

    override fun getType(uri: Uri): String? = files().find { id(it).toString() == uri.lastPathSegment }?.let { mime(it) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    private fun files() = (listOf(folder) + more).flatMap { it.walkTopDown() }.filter { it.isFile && it.extension.lowercase() in MIMES }.sortedBy { it.path }.toList()

    /** A stable id: the checksum of the path below folder. */
    private fun id(f: File) = CRC32().apply { update(f.relativeTo(folder).path.toByteArray()) }.value

    private fun mime(f: File) = MIMES.getValue(f.extension.lowercase())

    private fun describe(f: File): Map<String, Any?> {
        val bytes = f.readBytes()
        val tags = when (f.extension.lowercase()) {
            "mp3" -> id3(bytes)
            "flac", "ogg", "opus" -> vorbis(bytes)
            else -> mutableMapOf()
        }
        val modified = f.lastModified() / 1000
        return mapOf(
            MediaStore.Audio.Media._ID to id(f),
            MediaStore.Audio.Media.TITLE to (tags["TITLE"] ?: f.nameWithoutExtension),
            MediaStore.Audio.Media.ARTIST to (tags["ARTIST"] ?: MediaStore.UNKNOWN_STRING),
            MediaStore.Audio.Media.ALBUM to (tags["ALBUM"] ?: f.parentFile?.name),
            MediaStore.Audio.Media.ALBUM_ARTIST to tags["ALBUMARTIST"],
            MediaStore.Audio.Media.GENRE to tags["GENRE"],
            MediaStore.Audio.Media.TRACK to tags["TRACKNUMBER"]?.substringBefore('/')?.trim()?.toIntOrNull(),
            MediaStore.Audio.Media.YEAR to tags["DATE"]?.take(4)?.toIntOrNull(),
            MediaStore.Audio.Media.DURATION to (tags["LENGTH"]?.toLongOrNull() ?: duration(f, bytes)),
            MediaStore.Audio.Media.BITRATE to if (f.extension.lowercase() == "mp3") kbps(bytes) * 1000 else null,
            MediaStore.Audio.Media.DATA to f.path,
            MediaStore.Audio.Media.DISPLAY_NAME to f.name,
            MediaStore.Audio.Media.MIME_TYPE to mime(f),
            MediaStore.Audio.Media.SIZE to f.length(),
            MediaStore.Audio.Media.DATE_ADDED to modified,
            MediaStore.Audio.Media.DATE_MODIFIED to modified,
            MediaStore.Audio.Media.IS_MUSIC to 1,
        )
    }

    /** ID3v2.3/2.4 text frames at the start of the file, under the Vorbis comment names. */
    private fun id3(b: ByteArray): MutableMap<String, String> {
        val tags = mutableMapOf<String, String>()
        if (b.size < 10 || String(b, 0, 3, Charsets.ISO_8859_1) != "ID3" || b[3] < 3) return tags
        val end = 10 + syncsafe(b, 6)
        var p = 10
        while (p + 10 <= minOf(end, b.size) && b[p] != 0.toByte()) {
            val frame = String(b, p, 4, Charsets.ISO_8859_1)
            val size = if (b[3] >= 4) syncsafe(b, p + 4) else int(b, p + 4, 4)
            val name = ID3_FRAMES[frame]
            if (name != null && size > 1 && p + 10 + size <= b.size) {
                val charset = when (b[p + 10].toInt()) { 1 -> Charsets.UTF_16; 2 -> Charsets.UTF_16BE; 3 -> Charsets.UTF_8; else -> Charsets.ISO_8859_1 }
                tags.putIfAbsent(name, String(b, p + 11, size - 1, charset).trimEnd('\u0000'))
            }
            p += 10 + size
        }
        return tags
    }

    /** The Vorbis comments of a FLAC file's metadata block or an Ogg comment header. */
    private fun vorbis(b: ByteArray): MutableMap<String, String> {
        var p = if (String(b, 0, minOf(4, b.size), Charsets.ISO_8859_1) == "fLaC") {
            var q = 4
            while (q + 4 <= b.size && b[q].toInt() and 0x7f != 4) {
                if (b[q].toInt() and 0x80 != 0) return mutableMapOf()
                q += 4 + int(b, q + 1, 3)
            }
            q + 4
        } else {
            String(b, Charsets.ISO_8859_1).let { s -> maxOf(s.indexOf("\u0003vorbis") + 7, s.indexOf("OpusTags") + 8) }
        }
        val tags = mutableMapOf<String, String>()
        if (p < 7 || p + 8 > b.size) return tags
        p += 4 + le(b, p)
        val count = le(b, p).also { p += 4 }
        repeat(count) {
            if (p + 4 > b.size) return tags
            val len = le(b, p)
            if (p + 4 + len > b.size) return tags
            val c = String(b, p + 4, len, Charsets.UTF_8)
            tags.putIfAbsent(c.substringBefore('=').uppercase().replace(" ", ""), c.substringAfter('='))
            p += 4 + len
        }
        return tags
    }

    /** Milliseconds from a WAV header, a FLAC stream info or the first MPEG-1 layer III frame. */
    private fun duration(f: File, b: ByteArray): Long = when (f.extension.lowercase()) {
        "wav" -> if (b.size >= 44) f.length().minus(44) * 1000 / le(b, 28).coerceAtLeast(1) else 0
        "flac" -> if (b.size >= 26) {
            val rate = int(b, 18, 3) shr 4
            val samples = ((b[21].toLong() and 0x0f) shl 32) or (int(b, 22, 4).toLong() and 0xffffffffL)
            if (rate > 0) samples * 1000 / rate else 0
        } else 0
        "mp3" -> kbps(b).let { if (it > 0) (b.size - mp3Start(b)) * 8L / it else 0 }
        else -> 0
    }

    private fun mp3Start(b: ByteArray) = if (String(b, 0, minOf(3, b.size), Charsets.ISO_8859_1) == "ID3") 10 + syncsafe(b, 6) else 0

    /** The kbps of the first MPEG-1 layer III frame (0 without one). */
    private fun kbps(b: ByteArray) = mp3Start(b).let { start ->
        if (start + 3 <= b.size && b[start] == 0xff.toByte()) MP3_KBPS[(b[start + 2].toInt() shr 4) and 0x0f] else 0
    }

    private fun syncsafe(b: ByteArray, p: Int) = (0 until 4).fold(0) { acc, i -> (acc shl 7) or (b[p + i].toInt() and 0x7f) }

    private fun int(b: ByteArray, p: Int, n: Int) = (0 until n).fold(0) { acc, i -> (acc shl 8) or (b[p + i].toInt() and 0xff) }

    private fun le(b: ByteArray, p: Int) = (3 downTo 0).fold(0) { acc, i -> (acc shl 8) or (b[p + i].toInt() and 0xff) }

    private companion object {
        val MIMES = mapOf("mp3" to "audio/mpeg", "wav" to "audio/x-wav", "flac" to "audio/flac", "ogg" to "audio/ogg", "opus" to "audio/ogg", "m4a" to "audio/mp4")
        val ID3_FRAMES = mapOf(
            "TIT2" to "TITLE", "TPE1" to "ARTIST", "TALB" to "ALBUM", "TPE2" to "ALBUMARTIST", "TCON" to "GENRE",
            "TRCK" to "TRACKNUMBER", "TYER" to "DATE", "TDRC" to "DATE", "TLEN" to "LENGTH",
        )
        val MP3_KBPS = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0)
        val COLUMNS = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ARTIST, MediaStore.Audio.Media.GENRE, MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.BITRATE, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.IS_MUSIC,
        )
    }
}
