package com.lanralia.music.downloader

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import app.ignition.LanraLiaViewModel
import app.playlist.PlaybackMode
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val folder: File = Files.createTempDirectory("music").toFile()

    @get:Rule(order = 0) val music = object : ExternalResource() {
        override fun before() { MusicFolder.register(MusicFolder.sample(folder)) }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private fun library() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].settingsHook.also { hook ->
        rule.waitUntil(10_000) { hook.groove.isReady.value }
    }

    @Test fun theScanFillsSongsAlbumsArtistsGenresAndFolders() {
        val library = library()
        val titles = library.sorter.sort(library.songs.ids.value, PlaybackMode.TITLE, false).map { library.songs.find(it)!!.title }
        assertEquals(listOf("field recording", "Harbor Lights", "Neon Avenue", "Quiet Tide"), titles)
        val lanterns = library.albums.find("Lanterns")!!
        assertEquals(listOf("Harbor Lights", "Quiet Tide"), lanterns.songIds.map { library.songs.find(it)!!.title })
        assertEquals(listOf("Mira Vale"), lanterns.artists)
        val otto = library.artists.findTrack("Otto Brand")!!
        assertEquals(2 to 2, otto.count to otto.trackNumber)
        assertEquals(listOf("Mira Vale"), library.albumArtists.trackList.value)
        assertEquals(2, library.genreCache.findGenre("Folk")!!.numberOfTracks)
        assertEquals(2, library.genreCache.genreCountState.value)
        val quiet = library.songs.songsById.values.first { it.title == "Quiet Tide" }
        assertEquals(listOf("Mira Vale", "Otto Brand"), quiet.artists)
        assertEquals(2 to 2019, quiet.trackNumber to quiet.year)
        assertEquals(80 * 417 * 8L / 128, quiet.duration)
        assertEquals(1500L, library.songs.songsById.values.first { it.title == "field recording" }.duration)
        val lanternsFolder = app.playlist.VirtualPath.resolve(library.tree.value, (folder.path + "/Lanterns").split("/").filter { it.isNotEmpty() })!!
        assertEquals(setOf("01 Harbor Lights.mp3", "02 Quiet Tide.mp3"), lanternsFolder.children.keys)
    }
}
