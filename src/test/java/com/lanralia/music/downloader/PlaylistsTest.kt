/*
 * Tests the playlist store, the pages that show and edit playlists, import from m3u files and
 * favourites, all on the running MainActivity. Before launch, the order-0 rule registers the
 * sample music and writes two playlist files. One is "Lanterns/trip.m3u", with two entries
 * matching songs and one missing. The other is "broken.m3u8", holding only a header. The rule also
 * sets intro_shown in the settings preferences. Each UI test first calls playlistsPage, which
 * empties the shared store on disk and opens the Playlists page. Several tests then build a second
 * LanraLiaViewModel, sync it and open its store, to prove what was written survives a restart.
 */
package com.lanralia.music.downloader

import android.content.Context
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import app.ignition.LanraLiaViewModel
import app.playlist.Playlist
import app.playlist.PlaylistSortOrder
import app.storage.PlaylistParser
import app.storage.PlaylistsStore
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    /**
     * A new temporary folder for each test instance, which is one per test method under JUnit.
     */
    private val folder: File = Files.createTempDirectory("music").toFile()

    @get:Rule(order = 0) val music = object : ExternalResource() {
        override fun before() {
            MusicFolder.register(MusicFolder.sample(folder))
            // Entries in the file are relative to its own folder, so "02 Quiet Tide.mp3" sits
            // beside it and "../Night Drive/Neon Avenue.mp3" climbs one level. missing.mp3 matches
            // no file.
            File(folder, "Lanterns/trip.m3u").writeText("#EXTM3U\n#EXTINF:2,Quiet Tide\n02 Quiet Tide.mp3\n../Night Drive/Neon Avenue.mp3\nmissing.mp3\n")
            File(folder, "broken.m3u8").writeText("#EXTM3U\n")
            val context = ApplicationProvider.getApplicationContext<App>()
            // commit writes synchronously, so the flag is stored before the compose rule at order
            // 1 starts the activity.
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("intro_shown", true).commit()
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java]

    /** Waits for the library and the playlists, then opens the Playlists page. */
    private fun playlistsPage(): PlaylistsStore {
        val store = app.library.playlistStore
        rule.waitUntil(10_000) { !store.isLoading.value }
        // The host keeps the first test's application for view models, and so its playlists file.
        store.playlistsById.clear()
        // Favourites are kept but emptied, and persist writes the empty state before refresh
        // reloads it into the UI.
        store.favorites.value = store.favorites.value!!.copy(songIds = listOf())
        runBlocking { store.persist() }
        store.refresh()
        rule.onNodeWithText("Playlists").performClick()
        return store
    }

    /**
     * Matches the first song with that exact title and throws NoSuchElementException when none
     * exists.
     */
    private fun songId(title: String) = app.library.songs.songsById.values.first { it.title == title }.id

    /**
     * Starts empty, then saves two playlists. "2 songs" can only come from Alpha. With sort by
     * title, the first node matching either name must hold Alpha. Opening Alpha shows its two
     * songs and not Zebra's.
     */
    @Test fun thePageListsPlaylistsInTheSavedSortAndOpensOne() {
        val store = playlistsPage()
        rule.onNodeWithText("No playlists found").assertExists()
        runBlocking {
            store.savePlaylist(Playlist("b", "Zebra", listOf(songId("Neon Avenue")), 1, null))
            store.savePlaylist(Playlist("a", "Alpha", listOf(songId("Harbor Lights"), songId("Quiet Tide")), 2, null))
        }
        rule.onNodeWithText("2 playlists").assertExists()
        rule.onNodeWithText("2 songs").assertExists()
        app.settings.playlistsSortBy.value = PlaylistSortOrder.TITLE
        rule.waitForIdle()
        val titles = rule.onAllNodes(hasText("Alpha") or hasText("Zebra")).fetchSemanticsNodes().map { it.config.toString() }
        assertEquals(true, titles[0].contains("Alpha"))
        rule.onNodeWithText("Alpha").performClick()
        rule.onNodeWithText("Quiet Tide").assertExists()
        rule.onNodeWithText("Neon Avenue").assertDoesNotExist()
    }

    /**
     * Done stays disabled until a title is typed. Picking two songs in the picker and going back
     * updates the button to "Add songs (2)". The saved song ids keep the order the songs were
     * picked in.
     */
    @Test fun theFormRefusesAnEmptyTitleAndStoresTheTitleAndPickedSongs() {
        val store = playlistsPage()
        rule.onNodeWithText("New playlist").performClick()
        rule.onNodeWithText("Done").assertIsNotEnabled()
        rule.onNode(hasSetTextAction() and hasText("Title")).performTextInput("Road Trip")
        rule.onNodeWithText("Add songs (0)").performClick()
        rule.onNodeWithText("Neon Avenue").performClick()
        rule.onNodeWithText("Harbor Lights").performClick()
        Espresso.pressBack()
        rule.onNodeWithText("Add songs (2)").assertExists()
        rule.onNodeWithText("Done").assertIsEnabled().performClick()
        rule.waitForIdle()
        val saved = store.playlists.value.single()
        assertEquals("Road Trip" to listOf(songId("Neon Avenue"), songId("Harbor Lights")), saved.title to saved.songIds)
        // The file holds it: a new view model reads it back.
        val again = LanraLiaViewModel(app.getApplication()).library
        // sync runs before open, so the new store can map the saved song ids to library songs.
        runBlocking { again.groove.sync(); again.playlistStore.open() }
        assertEquals(saved, again.playlistStore.getPlaylist(saved.id))
    }

    /**
     * Adds Quiet Tide from the Songs tab's row menu, renames through the playlist's Options menu,
     * then removes Harbor Lights from the playlist page. Each step is checked through
     * getPlaylist("p").
     */
    @Test fun renameAddFromASongMenuAndRemove() {
        val store = playlistsPage()
        runBlocking { store.savePlaylist(Playlist("p", "Mix", listOf(songId("Harbor Lights")), 1, null)) }
        rule.onNodeWithText("Songs").performClick()
        // The banner after the first row moves the later rows down: bring the row on screen.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Quiet Tide"))
        // Of the clickable nodes inside the clickable row holding "Quiet Tide", searched in the
        // unmerged tree, the first one is tapped.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Quiet Tide"))), true)[0].performClick()
        rule.onNodeWithText("Add to playlist").performClick()
        // A tap on the playlist's name, not on its copyable label below it.
        rule.onAllNodesWithText("Mix", useUnmergedTree = true)[0].performClick()
        rule.waitForIdle()
        assertEquals(listOf(songId("Harbor Lights"), songId("Quiet Tide")), store.getPlaylist("p")!!.songIds)
        rule.onNodeWithText("Playlists").performClick()
        rule.onNodeWithText("Mix").performClick()
        rule.onAllNodesWithContentDescription("Options")[0].performClick()
        rule.onNodeWithText("Rename").performClick()
        rule.onNode(hasSetTextAction() and hasText("Mix")).performTextReplacement("Mix Two")
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        assertEquals("Mix Two", store.getPlaylist("p")!!.title)
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Harbor Lights"))), true)[0].performClick()
        rule.onNodeWithText("Remove from playlist").performClick()
        rule.waitForIdle()
        assertEquals(listOf(songId("Quiet Tide")), store.getPlaylist("p")!!.songIds)
    }

    /**
     * songsByTitle makes the library's songs playable before Play is tapped, and the queue must
     * match the playlist's order.
     */
    @Test fun aPlaylistsPlayFillsTheQueueInItsOrder() {
        val store = playlistsPage()
        MusicFolder.songsByTitle(rule, app.library)
        runBlocking { store.savePlaylist(Playlist("p", "Mix", listOf(songId("Quiet Tide"), songId("Neon Avenue")), 2, null)) }
        rule.onNodeWithText("Mix").performClick()
        rule.onAllNodesWithContentDescription("Options")[0].performClick()
        rule.onNodeWithText("Play").performClick()
        rule.waitForIdle()
        assertEquals(listOf(songId("Quiet Tide"), songId("Neon Avenue")), app.player.playerHook.queue.value)
    }

    /**
     * The album's songs are appended after the playlist's existing song, in the album's own order.
     */
    @Test fun anAlbumMenuAddsTheAlbumsSongs() {
        val store = playlistsPage()
        runBlocking { store.savePlaylist(Playlist("p", "Mix", listOf(songId("Neon Avenue")), 1, null)) }
        rule.onNodeWithText("Albums").performClick()
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Lanterns"))), true)[0].performClick()
        rule.onNodeWithText("Add to playlist").performClick()
        rule.onAllNodesWithText("Mix")[0].performClick()
        rule.waitForIdle()
        assertEquals(listOf(songId("Neon Avenue")) + app.library.albums.find("Lanterns")!!.songIds, store.getPlaylist("p")!!.songIds)
    }

    /**
     * Import resolves trip.m3u's entries against its folder. The missing entry is dropped, so two
     * song ids remain while numberOfTracks counts all three entries. local.path is the file's
     * path.
     */
    @Test fun importMatchesEntriesByPathAndAnInvalidFileIsRefused() {
        val store = playlistsPage()
        rule.onNodeWithText("Import playlist").performClick()
        rule.onNodeWithText("trip").performClick()
        rule.waitUntil(5_000) { store.playlists.value.isNotEmpty() }
        val trip = store.playlists.value.single()
        assertEquals(listOf(songId("Quiet Tide"), songId("Neon Avenue")), trip.songIds)
        assertEquals(3 to File(folder, "Lanterns/trip.m3u").path, trip.numberOfTracks to trip.local!!.path)
        // The imported playlist's page opens.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Neon Avenue").fetchSemanticsNodes().isNotEmpty() }
        Espresso.pressBack()
        rule.onNodeWithText("Import playlist").performClick()
        // A file with only the header is refused with a toast, and the playlist count stays at
        // one.
        rule.onNodeWithText("broken").performClick()
        rule.waitForIdle()
        assertEquals("Invalid M3U file", ShadowToast.getTextOfLatestToast())
        assertEquals(1, store.playlists.value.size)
        // The imported playlist is kept by its file's path and read again after a restart.
        val again = LanraLiaViewModel(app.getApplication()).library
        runBlocking { again.groove.sync(); again.playlistStore.open() }
        assertEquals(trip.songIds, again.playlistStore.getPlaylist(trip.id)?.songIds)
    }

    /**
     * parseLocal reads trip.m3u directly, giving two songs. The dialog's labels and the count must
     * show, and the file's path appears in exactly two text nodes.
     */
    @Test fun theInfoDialogShowsTitleSongCountAndPath() {
        val store = playlistsPage()
        val trip = store.parseLocal(Playlist.LocalExtended(File(folder, "Lanterns/trip.m3u").path, "trip"))!!
        runBlocking { store.savePlaylist(trip) }
        rule.onNodeWithText("trip").performClick()
        rule.onAllNodesWithContentDescription("Options")[0].performClick()
        rule.onNodeWithText("Details").performClick()
        for (text in listOf("Title", "Songs", "2", "Playlist store location", "Path")) rule.onAllNodesWithText(text)[0].assertExists()
        assertEquals(2, rule.onAllNodesWithText(trip.local!!.path).fetchSemanticsNodes().size)
    }

    /**
     * The parser drops the byte order mark, blank lines and lines starting with '#', and trims
     * spaces. It resolves relative paths, including '..' and backslash separators, against dir.
     * Absolute paths stay as they are, a file URI becomes its decoded path (%20 to a space), and
     * an http URL passes through.
     */
    @Test fun m3uEntriesAndTheirMatching() {
        val dir = File("/music/lists")
        val text = "\uFEFF#EXTM3U\n\n  a.mp3  \n# note\n../b/c.flac\nsub\\d.mp3\n/abs/e.mp3\nfile:///abs/f%20g.mp3\nhttp://host/h.mp3\n"
        assertEquals(
            listOf("/music/lists/a.mp3", "/music/b/c.flac", "/music/lists/sub/d.mp3", "/abs/e.mp3", "/abs/f g.mp3", "http://host/h.mp3"),
            PlaylistParser.m3u(text, dir)
        )
        val store = playlistsPage()
        // parseLocal gives null both for a file that does not exist and for one with no entries.
        assertNull(store.parseLocal(Playlist.LocalExtended(File(folder, "none.m3u").path, "none")))
        assertNull(store.parseLocal(Playlist.LocalExtended(File(folder, "broken.m3u8").path, "broken")))
    }

    /**
     * Favouriting from the row menu shows a heart with a "Remove from favorites" description. The
     * second clickable node in the row then opens the menu, which now offers the removal.
     */
    @Test fun aSongFavouritedFromItsMenuShowsItsHeartAndStaysAfterARestart() {
        val store = playlistsPage()
        rule.onNodeWithText("Songs").performClick()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Quiet Tide"))
        val row = hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Quiet Tide")))
        rule.onAllNodes(row, true)[0].performClick()
        rule.onNodeWithText("Add to favorites").performClick()
        // The heart comes before the row's ⋮, whose menu now offers the removal.
        rule.onNodeWithContentDescription("Remove from favorites").assertExists()
        rule.onAllNodes(row, true)[1].performClick()
        rule.onNodeWithText("Remove from favorites").assertExists()
        // Polls the file on disk until it holds the favourite. runCatching treats a failed load as
        // not yet written.
        rule.waitUntil(5_000) { runCatching { store.load().favorites.songIds }.getOrNull() == listOf(songId("Quiet Tide")) }
        val again = LanraLiaViewModel(app.getApplication()).library
        runBlocking { again.groove.sync(); again.playlistStore.open() }
        assertEquals(listOf(songId("Quiet Tide")), again.playlistStore.favorites.value!!.songIds)
    }

    /**
     * Lanterns holds Harbor Lights and Quiet Tide. The album's heart appears only after both are
     * favourites. The album menu's Unfavorite then removes both, leaving the favourites list
     * empty.
     */
    @Test fun anAlbumShowsTheHeartOnceAllItsSongsAreFavouritesAndItsMenuTakesThemOut() {
        val store = playlistsPage()
        store.setFavorite(listOf(songId("Harbor Lights")), true)
        rule.onNodeWithText("Albums").performClick()
        rule.onNodeWithContentDescription("Favorite").assertDoesNotExist()
        store.setFavorite(listOf(songId("Quiet Tide")), true)
        rule.onNodeWithContentDescription("Favorite").assertExists()
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Lanterns"))), true)[0].performClick()
        rule.onNodeWithText("Unfavorite").performClick()
        rule.onNodeWithContentDescription("Favorite").assertDoesNotExist()
        assertEquals(listOf<Long>(), store.favorites.value!!.songIds)
    }
}
