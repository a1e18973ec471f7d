/*
 * Checks, under Robolectric, that the library built from the sample folder holds the expected
 * songs, albums, artists, genres and folders. It also checks that the Songs, Albums and Artists
 * pages and a song's details show them. The order-0 rule writes and registers the sample and marks
 * the intro as shown before the order-1 rule starts MainActivity. library() returns the activity
 * view model's library once its groove reports ready; tests then read its caches directly or tap
 * through the UI. The scan test changes the folder settings and runs sync again to see the
 * excluded songs removed.
 */
package com.lanralia.music.downloader

import android.content.Context
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.ignition.LanraLiaViewModel
import app.playlist.SongSortOrder
import java.io.File
import kotlinx.coroutines.runBlocking
import java.nio.file.Files
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest {
    /**
     * A fresh temporary folder for each test instance.
     */
    private val folder: File = Files.createTempDirectory("music").toFile()

    @get:Rule(order = 0) val music = object : ExternalResource() {
        override fun before() {
            // sample returns the folder it wrote into, so it can be registered in the same call.
            MusicFolder.register(MusicFolder.sample(folder))
            // Past the first start: no intro sheet over the pages.
            ApplicationProvider.getApplicationContext<App>().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("intro_shown", true).commit()
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Waits up to 10 s for isReady before any test reads songs, albums or the tree.
     */
    private fun library() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].library.also { hook ->
        rule.waitUntil(10_000) { hook.groove.isReady.value }
    }

    @Test fun theScanFillsSongsAlbumsArtistsGenresAndFolders() {
        val library = library()
        // "field recording" sorts ahead of "Harbor Lights" although 'f' has a higher character
        // code than 'H', so the title order ignores case; the untagged WAV takes its file name as
        // its title.
        val titles = library.sorter.sort(library.songs.ids.value, SongSortOrder.TITLE, false).map { library.songs.find(it)!!.title }
        assertEquals(listOf("field recording", "Harbor Lights", "Neon Avenue", "Quiet Tide"), titles)
        val lanterns = library.albums.find("Lanterns")!!
        // Song ids come in track order, 1/2 before 2/2.
        assertEquals(listOf("Harbor Lights", "Quiet Tide"), lanterns.songIds.map { library.songs.find(it)!!.title })
        assertEquals(listOf("Mira Vale"), lanterns.artists)
        val otto = library.artists.findArtist("Otto Brand")!!
        // Otto Brand is on Quiet Tide and Neon Avenue, from Lanterns and Night Drive: two songs,
        // two albums.
        assertEquals(2 to 2, otto.count to otto.albumCount)
        // Only the Lanterns songs carry an album artist (TPE2), so the list holds one name.
        assertEquals(listOf("Mira Vale"), library.albumArtists.artistList.value)
        assertEquals(2, library.genreCache.findGenre("Folk")!!.numberOfTracks)
        assertEquals(2, library.genreCache.genreCountState.value)
        val quiet = library.songs.songsById.values.first { it.title == "Quiet Tide" }
        // The artist tag "Mira Vale; Otto Brand" splits at the semicolon into two names.
        assertEquals(listOf("Mira Vale", "Otto Brand"), quiet.artists)
        // "2/2" yields track 2, and TYER gives the year.
        assertEquals(2 to 2019, quiet.trackNumber to quiet.year)
        // 80 frames of 417 bytes are 266880 bits; at 128 kbps that is 2085 ms.
        assertEquals(80 * 417 * 8L / 128, quiet.duration)
        // The WAV holds 1500 × 8 = 12000 one-byte samples at 8000 per second, which is 1500 ms.
        assertEquals(1500L, library.songs.songsById.values.first { it.title == "field recording" }.duration)
        // Resolves the Lanterns folder by the segments of its absolute path; the leading slash
        // leaves an empty segment, which is filtered out.
        val lanternsFolder = app.playlist.VirtualPath.resolve(library.tree.value, (folder.path + "/Lanterns").split("/").filter { it.isNotEmpty() })!!
        assertEquals(setOf("01 Harbor Lights.mp3", "02 Quiet Tide.mp3"), lanternsFolder.children.keys)
    }

    @Test fun theSongsPageSortsByTheSavedOrderAndDirection() {
        val library = library()
        rule.onNodeWithText("Songs").performClick()
        // The sample holds four songs.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("4 songs").fetchSemanticsNodes().isNotEmpty() }
        // Opens the sort menu from the current Title label and picks Track number.
        rule.onNodeWithText("Title").performClick()
        rule.onNodeWithText("Track number").performClick()
        val settings = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].settings
        assertEquals(SongSortOrder.TRACK_NUMBER, settings.librarySongSortBy.value)
        assertEquals("TRACK_NUMBER", settings.getSharedPreferences().getString("last_used_songs_sort_by", null))
        // Reversed by track number, Quiet Tide, the only track 2, comes first.
        val byTrack = library.sorter.sort(library.songs.ids.value, SongSortOrder.TRACK_NUMBER, true).map { library.songs.find(it)!!.title }
        assertEquals("Quiet Tide", byTrack.first())
        // Ids the library does not hold are dropped, CUSTOM keeps the given order.
        val ids = library.songs.ids.value
        // For example, [ids[2], -1, ids[0]] gives [ids[2], ids[0]].
        assertEquals(listOf(ids[2], ids[0]), library.sorter.sort(listOf(ids[2], -1L, ids[0]), SongSortOrder.CUSTOM, false))
    }

    @Test fun theScanKeepsIncludedFoldersDropsExcludedOnesAndAppliesTheFilter() {
        val library = library()
        val settings = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].settings
        val groove = library.groove
        // With no folder settings, any path is scanned.
        assertTrue(groove.isScanned("/music/a.mp3"))
        settings.excludedFolders.value = setOf("/music/demos/")
        // A file under /music/demos/ is excluded, while /music/demos2/ is a different folder and
        // stays.
        assertFalse(groove.isScanned("/music/demos/a.wav"))
        assertTrue(groove.isScanned("/music/demos2/a.wav"))
        // Once an included set is given, paths outside it are dropped.
        settings.includedFolders.value = setOf("/music")
        assertFalse(groove.isScanned("/other/a.mp3"))
        // The filter keeps paths that match the pattern; here, only names ending in .mp3.
        settings.scanFilterRegex.value = "\\.mp3$"
        assertTrue(groove.isScanned("/music/a.mp3"))
        assertFalse(groove.isScanned("/music/a.wav"))
        // A pattern that does not compile filters nothing out.
        settings.scanFilterRegex.value = "(["
        assertTrue(groove.isScanned("/music/a.wav"))
        // Clears the include set and the filter, then excludes the Demos folder by its real path.
        settings.includedFolders.value = emptySet()
        settings.scanFilterRegex.value = null
        settings.excludedFolders.value = setOf(folder.path + "/Demos")
        // runBlocking lets sync finish before the counts are read.
        runBlocking { groove.sync() }
        // Only the field recording lay in Demos, so three songs remain and the Demos album is
        // gone.
        assertEquals(3, library.songs.ids.value.size)
        assertEquals(null, library.albums.find("Demos"))
    }

    @Test fun theAlbumsAndArtistsTabsOpenTheAlbumAndArtistScreens() {
        library()
        val settings = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].settings
        // Adds the Artists tab to the bar so it can be tapped.
        settings.visibleTabs.value = settings.visibleTabs.value + app.ui.screens.VisibleTab.Artists
        rule.onNodeWithText("Albums").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Lanterns").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Lanterns").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Harbor Lights").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Quiet Tide").assertExists()
        // Back is dispatched on the UI thread.
        rule.activity.onBackPressedDispatcher.let { rule.runOnUiThread { it.onBackPressed() } }
        rule.onNodeWithText("Artists").performClick()
        // Otto Brand's row shows two albums and two songs.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("2 albums • 2 songs").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Otto Brand").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Neon Avenue").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("2 songs").assertExists()
        // The artist's albums, as tiles over the songs.
        rule.onNodeWithText("Night Drive").assertExists()
        rule.onNodeWithText("Lanterns").assertExists()
    }

    @Test fun aSongsDetailsShowItsBitrate() {
        library()
        rule.onNodeWithText("Songs").performClick()
        // Scrolls the list until Harbor Lights is composed.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Harbor Lights"))
        // Picks, in the unmerged tree, the first clickable node inside the clickable row that
        // holds Harbor Lights; Details is then chosen from what it opens.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Harbor Lights"))), true)[0].performClick()
        rule.onNodeWithText("Details").performClick()
        rule.onNodeWithText("Bitrate").assertExists()
        // 128 kbps is the rate at which the sample's MP3 frames are written.
        rule.onNodeWithText("128 kbps").assertExists()
    }
}
