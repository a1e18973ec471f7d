package com.lanralia.music.downloader

import android.provider.MediaStore
import java.io.File
import mediastore.FolderMediaStore
import androidx.test.core.app.ApplicationProvider
import app.playlist.SongSortOrder
import app.playlist.LibraryHook
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Registers the FolderMediaStore stand-in over a folder, and writes the small audio files that
 * tests and the launcher give it: MP3 frames under an ID3v2.3 tag, and untagged WAV.
 */
object MusicFolder {
    fun register(folder: File, vararg more: File) = ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, FolderMediaStore(folder, *more))

    /** The device's part for MediaPlayer: each scanned song's audio lasts its duration (prepared at once). */
    fun playable(library: LibraryHook) = library.songs.songsById.values.forEach {
        val source = DataSource.toDataSource(ApplicationProvider.getApplicationContext(), it.uri)
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(it.duration.toInt(), 0))
    }

    /** The library's songs by title (the Songs page's order), once scanned, made playable. */
    fun songsByTitle(rule: ComposeTestRule, library: LibraryHook): List<Long> {
        rule.waitUntil(10_000) { library.groove.isReady.value }
        playable(library)
        return library.sorter.sort(library.songs.ids.value, SongSortOrder.TITLE, false)
    }

    /** Frames of silence at 128 kbps (about 26 ms each) under the given ID3 text frames (TIT2=...). */
    fun mp3(file: File, frames: Int, vararg tags: Pair<String, String>): File {
        val tag = tags.fold(ByteArray(0)) { acc, (id, text) ->
            val body = byteArrayOf(3) + text.toByteArray()
            acc + id.toByteArray() + int(body.size) + byteArrayOf(0, 0) + body
        }
        val size = ByteArray(4) { i -> ((tag.size shr (7 * (3 - i))) and 0x7f).toByte() }
        val frame = ByteArray(417).also { it[0] = 0xff.toByte(); it[1] = 0xfb.toByte(); it[2] = 0x90.toByte(); it[3] = 0x64 }
        file.parentFile.mkdirs()
        file.writeBytes("ID3".toByteArray() + byteArrayOf(3, 0, 0) + size + tag + ByteArray(417 * frames).also { b -> repeat(frames) { frame.copyInto(b, it * 417) } })
        return file
    }

    /** Silence of 8 kHz 8-bit mono. */
    fun wav(file: File, millis: Int): File {
        val data = millis * 8
        fun le(v: Int) = ByteArray(4) { i -> (v shr (8 * i)).toByte() }
        file.parentFile.mkdirs()
        file.writeBytes("RIFF".toByteArray() + le(36 + data) + "WAVEfmt ".toByteArray() + le(16) + byteArrayOf(1, 0, 1, 0) +
            le(8000) + le(8000) + byteArrayOf(1, 0, 8, 0) + "data".toByteArray() + le(data) + ByteArray(data) { 0x80.toByte() })
        return file
    }

    /** A few songs of two albums, two artists and two genres, and an untagged file. */
    fun sample(folder: File): File {
        mp3(File(folder, "Lanterns/01 Harbor Lights.mp3"), 40, "TIT2" to "Harbor Lights", "TPE1" to "Mira Vale", "TALB" to "Lanterns",
            "TPE2" to "Mira Vale", "TCON" to "Folk", "TRCK" to "1/2", "TYER" to "2019")
        mp3(File(folder, "Lanterns/02 Quiet Tide.mp3"), 80, "TIT2" to "Quiet Tide", "TPE1" to "Mira Vale; Otto Brand", "TALB" to "Lanterns",
            "TPE2" to "Mira Vale", "TCON" to "Folk", "TRCK" to "2/2", "TYER" to "2019")
        mp3(File(folder, "Night Drive/Neon Avenue.mp3"), 60, "TIT2" to "Neon Avenue", "TPE1" to "Otto Brand", "TALB" to "Night Drive",
            "TCON" to "Synthwave", "TRCK" to "1")
        wav(File(folder, "Demos/field recording.wav"), 1500)
        return folder
    }

    private fun int(v: Int) = ByteArray(4) { i -> (v shr (8 * (3 - i))).toByte() }
}
