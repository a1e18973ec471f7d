/*
 * Drives the Downloader page of MainActivity against the BackendStandIn server and checks both the
 * screen and the downloads database. DownloaderHost, ordered first, starts the server, marks the
 * intro as shown and installs a fresh WorkManager before the compose rule starts the activity.
 * Each test types a link into the page's text field, waits for the backend's answer to appear as
 * text, then taps rows or buttons; awaitStatus polls the database until a download reaches the
 * expected Status. Rows left by earlier tests are skipped, since row() only matches rows whose url
 * starts with the current backend's base URL.
 */
package com.lanralia.music.downloader

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import com.zennonex.Status
import downloader.viewmodel.DownloaderViewModel
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import app.ignition.LanraLiaViewModel
import app.ui.screens.RedownloadLauncher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaScannerConnection

/** The Downloader page and the download manager, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
class DownloaderTest {
    /**
     * Order 0 runs before the compose rule, so the backend URL and WorkManager are in place when
     * MainActivity starts.
     */
    @get:Rule(order = 0) val host = DownloaderHost()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private fun fetch(link: String) {
        // onNode demands exactly one match, so the page must show a single editable field.
        rule.onNode(hasSetTextAction()).performTextInput(link)
        rule.onNodeWithText("Download").performClick()
    }

    /**
     * Passes once any node shows the text, within 10 s; otherwise waitUntil fails the test.
     */
    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Scrolls the lazy list, the node with a scroll-to-index action, until a node with the text is
     * composed.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))

    @Test fun aRejectedLinkShowsTheParsersMessageAndClearEmptiesTheField() {
        fetch("not a link")
        // An unparsable link shows the parse error with no Retry button.
        rule.onNodeWithText("Something went wrong").assertExists()
        rule.onNodeWithText("Retry").assertDoesNotExist()
        rule.onNodeWithContentDescription("clear").performClick()
        // Reads the field's editable text from semantics: clear leaves it empty.
        assertEquals("", rule.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
    }

    @Test fun aTrackLinkShowsTheTrackAndAFailedFetchOffersRetry() {
        fetch("https://open.spotify.com/track/t1")
        waitForText("Morning Light")
        rule.onNodeWithText("Ada Brook · Morning Light").assertExists()
        rule.onNodeWithContentDescription("clear").performClick()
        // A playlist id the backend does not know gives the not-found message; Retry fetches again
        // and gets the same message.
        fetch("https://open.spotify.com/playlist/nope")
        waitForText("Nothing found for this link")
        rule.onNodeWithText("Retry").performClick()
        waitForText("Nothing found for this link")
    }

    @Test fun aPlaylistShowsItsMetadataAndPagesUntilAllSongsAreLoaded() {
        val viewModel = ViewModelProvider(rule.activity)[DownloaderViewModel::class.java]
        fetch("https://open.spotify.com/playlist/p1")
        // The first page holds 3 tracks; each Load Next Page tap grows the list, to 6 and then 7.
        rule.waitUntil(10_000) { viewModel.tracks.value.trackList.size == 3 }
        rule.onNodeWithText("Evening Mix").assertExists()
        rule.onNodeWithText("Various Artists").assertExists()
        for (size in listOf(6, 7)) {
            scrollTo("Load Next Page")
            rule.onNodeWithText("Load Next Page").performClick()
            rule.waitUntil(10_000) { viewModel.tracks.value.trackList.size == size }
        }
        scrollTo("All Songs Loaded")
        // After the last page the button is replaced by All Songs Loaded.
        rule.onNodeWithText("Load Next Page").assertDoesNotExist()
        // The loaded titles match the server's p1 playlist in its own order, so no page was
        // skipped or repeated.
        assertEquals(BackendStandIn.PLAYLISTS.getValue("p1").tracks.map { it.title }, viewModel.tracks.value.trackList.map { it.title })
    }

    @Test fun downloadsOneTrackOneRowAndTheWholeListIntoTheMusicFolder() {
        fetch("https://open.spotify.com/track/t1")
        waitForText("Morning Light")
        rule.onNodeWithText("Morning Light").performClick()
        val track = host.awaitStatus("Morning Light", Status.SUCCESS.name)
        // The title's space becomes a hyphen in the file name, which ends with
        // -app-Morning-Light.mp3.
        assertTrue(track.fileName.endsWith("-app-Morning-Light.mp3"))
        assertTrue(host.musicFile(track.fileName).length() > 0)
        // The finished file was handed to the media scanner.
        assertTrue(host.musicFile(track.fileName).path in ShadowMediaScannerConnection.getSavedPaths())
        // A title in another script keeps its letters in the file name.
        rule.onNodeWithContentDescription("clear").performClick()
        fetch("https://open.spotify.com/track/t2")
        waitForText("Утро")
        rule.onNodeWithText("Утро").performClick()
        assertTrue(host.awaitStatus("Утро", Status.SUCCESS.name).fileName.endsWith("-app-Утро.mp3"))

        rule.onNodeWithContentDescription("clear").performClick()
        fetch("https://open.spotify.com/album/a1")
        waitForText("Salt and Sails")
        // Tapping one album row downloads that track alone; Download All then fetches all three,
        // Salt and Sails included again.
        rule.onNodeWithText("Salt and Sails").performClick()
        assertTrue(host.musicFile(host.awaitStatus("Salt and Sails", Status.SUCCESS.name).fileName).exists())
        rule.onNodeWithText("Download All").performClick()
        for (title in listOf("Harbour Dawn", "Salt and Sails", "Low Tide")) {
            assertTrue(host.musicFile(host.awaitStatus(title, Status.SUCCESS.name).fileName).exists())
        }
        rule.onNodeWithText("\uD83D\uDC4B Tip").assertExists()
    }

    @Test fun theDownloadManagerShowsEachDownloadAndCancelsAndRetries() {
        fetch("https://open.spotify.com/track/slow1")
        waitForText("Long Road")
        rule.onNodeWithText("Long Road").performClick()
        rule.onNodeWithText("Download Manager").performClick()
        waitForText("Cancel")
        // Cancel on the row stops the download; the row becomes CANCELLED and offers Retry.
        rule.onNodeWithText("Cancel").performClick()
        host.awaitStatus("Long Road", Status.CANCELLED.name)
        waitForText("Retry")
        rule.onNodeWithText("Retry").performClick()
        waitForText("Cancel")
        // Cancel All stops the retried download the same way.
        rule.onNodeWithText("Cancel All").performClick()
        host.awaitStatus("Long Road", Status.CANCELLED.name)
        waitForText("Retry")
        rule.onNodeWithText("Retry").performClick()
        host.awaitStatus("Long Road", Status.SUCCESS.name)
        waitForText("SUCCESS · 100%")
        rule.onNodeWithText("Re-Download").assertExists()
        // Two cancels and two retries still leave a single row for the track from this backend, so
        // a retry reuses its row.
        assertEquals(1, host.rows().count { it.title == "Long Road" && it.url.startsWith(host.backend.baseUrl) })
    }
    @Test fun reDownloadFetchesTheFileAgainAndTheSongIsInTheLibrary() {
        fetch("https://open.spotify.com/track/t1")
        waitForText("Morning Light")
        rule.onNodeWithText("Morning Light").performClick()
        val file = host.musicFile(host.awaitStatus("Morning Light", Status.SUCCESS.name).fileName)
        // The row's Re-Download button (earlier tests of the class leave rows of their own).
        val first = host.row("Morning Light")!!
        // Calls the row's Re-Download action directly rather than tapping the button.
        RedownloadLauncher(first)()
        // A new work runs it (the row keeps the work's id).
        rule.waitUntil(10_000) { host.row("Morning Light")!!.uuid != first.uuid }
        host.awaitStatus("Morning Light", Status.SUCCESS.name)
        assertTrue(file.length() > 0)
        // The stand-in MediaStore indexes the Music folder, as the media scanner does; the library's
        // rescan (Settings, Rescan) finds the song.
        MusicFolder.register(Files.createTempDirectory("music").toFile(), host.musicFile(""))
        val library = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].library
        // sync runs the library's rescan to completion on the test thread, so the new file is in
        // songsById right after.
        runBlocking { library.groove.sync() }
        // single demands exactly one song titled Morning Light, and its path must be the
        // downloaded file's.
        assertEquals(file.path, library.songs.songsById.values.single { it.title == "Morning Light" }.path)
    }
}
