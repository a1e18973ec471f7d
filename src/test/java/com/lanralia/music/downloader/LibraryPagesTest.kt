/*
 * Drives MainActivity under Robolectric over a temporary music folder and checks the library's
 * home pages, their saved sort choices, the folder browser, For You and Top Hits, the search route
 * and the search ranking. The order-0 rule writes the sample songs, plus Aria.mp3 at the top
 * level, and registers the folder before the order-1 rule starts the activity. Each test first
 * calls app() to fetch the activity's view model and wait for its library. It then taps through
 * the UI and checks both what is shown and what the settings and shared preferences hold.
 */
package com.lanralia.music.downloader

import android.content.Context
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ignition.LanraLiaViewModel
import app.library.LibraryTab
import app.playlist.AlbumSortOrder
import app.playlist.ArtistSortOrder
import app.playlist.GenreSortOrder
import app.ui.screens.VisibleTab
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The library's home pages (genres, folders, For You, Top Hits) and the search route, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPagesTest {
    /**
     * JUnit builds a new instance for each test, so every test writes into its own fresh temporary
     * folder.
     */
    private val folder: File = Files.createTempDirectory("music").toFile()

    /**
     * Order 0 makes this run before the activity rule below, so the files and the provider are in
     * place when MainActivity first starts.
     */
    @get:Rule(order = 0) val music = object : ExternalResource() {
        override fun before() {
            // Writes the shared songs: two on Lanterns, Neon Avenue on Night Drive, and an
            // untagged recording in Demos.
            MusicFolder.sample(folder)
            // A song beside the album folders, so the top folder holds both folders and files.
            MusicFolder.mp3(File(folder, "Aria.mp3"), 20, "TIT2" to "Aria", "TPE1" to "Otto Brand")
            MusicFolder.register(folder)
            // commit() writes at once, so the flag is stored before the activity reads its
            // settings.
            ApplicationProvider.getApplicationContext<App>().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("intro_shown", true).commit()
        }
    }

    /**
     * Launches MainActivity only after the music rule has run.
     */
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * ViewModelProvider on the activity returns the same view model the UI uses, so changes made
     * through it show on screen; the wait of up to 10 s keeps the tests from reading the library
     * before isReady turns true.
     */
    private fun app() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].also { app ->
        rule.waitUntil(10_000) { app.library.groove.isReady.value }
    }

    /**
     * Passes once any node with the text exists, and fails the test if none appears within 5 s.
     */
    private fun waitFor(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Opens a home page from the grid of all pages (a second tap on the selected tab). */
    private fun openPage(label: String) {
        // The first tap selects the Songs tab; the second, on the now-selected tab, opens the grid
        // where the page label is tapped.
        rule.onNodeWithText("Songs").performClick()
        rule.onNodeWithText("Songs").performClick()
        rule.onNodeWithText(label).performClick()
    }

    @Test fun theGenresPageSortsByTheSavedOrderAndOpensAGenre() {
        val app = app()
        openPage("Genres")
        // The sample holds two genres, Folk and Synthwave.
        waitFor("2 genres")
        // "Name" is the label of the current sort; tapping it opens the choices.
        rule.onNodeWithText("Name").performClick()
        rule.onNodeWithText("Number of tracks").performClick()
        // The choice labelled Number of tracks is held as GenreSortOrder.PRIORITY and written to
        // preferences under its enum name.
        assertEquals(GenreSortOrder.PRIORITY, app.settings.genreSortBy.value)
        assertEquals("PRIORITY", app.settings.getSharedPreferences().getString("last_used_genres_sort_by", null))
        // By number of tracks, fewest first: Synthwave (1) before Folk (2); reversed, Folk first.
        val leftToRight = { listOf("1 songs", "2 songs").sortedBy { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.left } }
        assertEquals(listOf("1 songs", "2 songs"), leftToRight())
        // Sets the flag directly; waitForIdle lets the page recompose before positions are read
        // again.
        app.settings.genreSortReverse.value = true
        rule.waitForIdle()
        assertEquals(listOf("2 songs", "1 songs"), leftToRight())
        // Opening Folk lists its two songs, both from Lanterns.
        rule.onNodeWithText("Folk").performClick()
        waitFor("Quiet Tide")
        rule.onNodeWithText("Harbor Lights").assertExists()
    }

    /** The titles in the order the page shows them: by row, then from left to right. */
    private fun shown(vararg texts: String) = texts.sortedWith(compareBy({ top(it) }, { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.left }))

    @Test fun theAlbumsAndArtistsPagesSortByTheSavedOrderAfterARestart() {
        val app = app()
        // Opens the sort menu from its Name label and picks the track count.
        val byTracks = { rule.onNodeWithText("Name").performClick(); rule.onNodeWithText("Number of tracks").performClick() }
        rule.onNodeWithText("Albums").performClick()
        waitFor("4 albums")
        // Before any choice, names sort ascending: Demos before Lanterns.
        assertEquals(listOf("Demos", "Lanterns"), shown("Lanterns", "Demos"))
        byTracks()
        app.settings.albumSortReverse.value = true
        rule.waitForIdle()
        // Lanterns has two tracks, the others one: reversed, it comes first.
        assertEquals(listOf("Lanterns", "Demos"), shown("Lanterns", "Demos"))
        openPage("Artists")
        waitFor("2 artists")
        assertEquals(listOf("Mira Vale", "Otto Brand"), shown("Otto Brand", "Mira Vale"))
        byTracks()
        app.settings.lastUsedArtistsSortReverse.value = true
        rule.waitForIdle()
        // Otto Brand has three songs, Mira Vale two: reversed, Otto Brand comes first.
        assertEquals(listOf("Otto Brand", "Mira Vale"), shown("Otto Brand", "Mira Vale"))
        // A second view model built on the same application reads the settings afresh, so matching
        // values show the four choices were kept beyond the first view model.
        val again = LanraLiaViewModel(app.getApplication()).settings
        assertEquals(
            listOf(AlbumSortOrder.TRACKS_COUNT, true, ArtistSortOrder.TRACKS_COUNT, true),
            listOf(again.albumSortSaved.value, again.albumSortReverse.value, again.artistsSortBy.value, again.lastUsedArtistsSortReverse.value),
        )
    }

    @Test fun theGenresPageWithoutGenresSaysSo() {
        val app = app()
        // Empties the genre list the page reads, then opens the page by setting the current tab
        // instead of going through the grid.
        app.library.genreCache.genreList.value = emptyList()
        app.settings.currentTab.value = VisibleTab.Genres
        waitFor("No genres found")
        rule.onNodeWithText("0 genres").assertExists()
    }

    /**
     * A 90 dp window is narrower than a tile column, yet both genres must still show.
     */
    @Test @Config(qualifiers = "w90dp-h640dp") fun aWindowNarrowerThanAColumnStillShowsTheGenresInOne() {
        app().settings.currentTab.value = VisibleTab.Genres
        waitFor("Folk")
        rule.onNodeWithText("Synthwave").assertExists()
    }

    /**
     * Top edge of the node with the text, in root coordinates; a smaller value is higher on
     * screen.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test fun theFoldersPageListsFoldersBeforeFilesAndKeepsTheLastFolder() {
        val app = app()
        // The saved path is "root" followed by each segment of the folder's absolute path, with
        // the empty segment before the leading slash dropped; e.g. /tmp/music1 becomes
        // root/tmp/music1.
        val parts = listOf("root") + folder.path.split("/").filter { it.isNotEmpty() }
        // The page opens at the last folder kept in settings.
        app.settings.getSharedPreferences().edit().putString("last_used_folder_path", parts.joinToString("/")).commit()
        // Refreshes the observed state from the preference just written.
        app.settings.lastUsedFolderPathState.value = app.settings.getLastUsedFolderPath()
        openPage("Folders")
        // Demos, Lanterns and Night Drive, plus Aria.mp3 at the top level.
        waitFor("3 folders, 1 files")
        // By default, folders come first, in name order, and the file after them.
        assertTrue(top("Night Drive") < top("Aria"))
        assertTrue(top("Demos") < top("Lanterns") && top("Lanterns") < top("Night Drive"))
        // Reversed, the folders flip and still come before the files.
        rule.onNodeWithText("File name").performClick()
        rule.onNodeWithText("Title").performClick()
        app.settings.treePathSortReverse.value = true
        rule.waitForIdle()
        // The direction and the sort are each expected in preferences under their own keys.
        assertEquals("true", app.settings.getSharedPreferences().getBoolean("last_used_tree_path_sort_reverse", false).toString())
        assertEquals("TITLE", app.settings.getSharedPreferences().getString("last_used_tree_path_sort_by", null))
        // Reversed, Night Drive leads the folders, and Aria still follows them.
        assertTrue(top("Night Drive") < top("Demos") && top("Demos") < top("Aria"))
        rule.onNodeWithText("Lanterns").performClick()
        // Inside Lanterns there are no folders, only its two songs.
        waitFor("0 folders, 2 files")
        // Waits until the state names Lanterns below the start path, then checks that the same
        // path was stored as text.
        rule.waitUntil(5_000) { app.settings.lastUsedFolderPathState.value == parts + "Lanterns" }
        assertEquals((parts + "Lanterns").joinToString("/"), app.settings.getSharedPreferences().getString("last_used_folder_path", null))
        // A breadcrumb goes back up to its folder.
        rule.onNodeWithText(folder.name).performClick()
        waitFor("3 folders, 1 files")
    }

    @Test fun forYouShowsTheChosenSuggestionsAndTopHitsRanksTheArtists() {
        val app = app()
        // Only albums and album artists are chosen, so only their sections are expected.
        app.settings.forYouContents.value = setOf(LibraryTab.Albums, LibraryTab.AlbumArtists)
        rule.onNodeWithText("For You").performClick()
        waitFor("Suggested albums")
        rule.onNodeWithText("Suggested album artists").assertExists()
        // The artists section is not chosen, so no node carries its heading.
        assertEquals(0, rule.onAllNodesWithText("Suggested artists").fetchSemanticsNodes().size)
        // The one album artist opens its screen.
        rule.onNodeWithText("Mira Vale").performClick()
        waitFor("Harbor Lights")
        // Back is pressed through the dispatcher on the UI thread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        openPage("Top Hits")
        waitFor("Top Hits")
        // Otto Brand has three songs, Mira Vale two: Otto Brand's songs come first, by title.
        val order = listOf("Aria", "Neon Avenue", "Quiet Tide", "Harbor Lights").sortedBy { top(it) }
        assertEquals(listOf("Aria", "Neon Avenue", "Quiet Tide", "Harbor Lights"), order)
        // The page counts exactly the four ranked songs.
        rule.onNodeWithText("4 songs").assertExists()
    }

    @Test fun theSearchRouteFindsSongsAlbumsAndArtistsByTheQuery() {
        app()
        rule.onNodeWithText("Songs").performClick()
        rule.onNodeWithText("Songs").performClick()
        // The search icon on the grid opens the search route; with no query it shows Nothing
        // found.
        rule.onNodeWithContentDescription("Search").performClick()
        waitFor("Nothing found")
        // Types into the only node that accepts text.
        rule.onNode(hasSetTextAction()).performTextInput("otto")
        waitFor("Neon Avenue")
        rule.onNodeWithText("Night Drive").assertExists()
        // The query matches the artist's name, which shows on two nodes.
        assertEquals(2, rule.onAllNodesWithText("Otto Brand").fetchSemanticsNodes().size)
        // Takes the first Albums node, since the label can appear more than once; narrowing to
        // albums removes the song Neon Avenue and keeps the album Night Drive.
        rule.onAllNodesWithText("Albums")[0].performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Neon Avenue").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Night Drive").assertExists()
        // Clearing the query brings back the empty state.
        rule.onNodeWithContentDescription("Clear").performClick()
        waitFor("Nothing found")
    }

    @Test fun theFuzzyMatchRanksWholeAndLeadingMatchesFirst() {
        val library = app().library
        // Maps each hit's entity id to its song's title, keeping the ranked order.
        val titles = { q: String -> library.songs.searchResults.search(q, library.songs.ids.value).map { library.songs.find(it.entity)!!.title } }
        // "ar": Aria starts with it, Harbor Lights holds it, Quiet Tide's album (Lanterns) holds its letters scattered.
        assertEquals(listOf("Aria", "Harbor Lights", "Quiet Tide"), titles("ar"))
        // "av": Neon Avenue's title holds it; Mira Vale's songs hold its letters scattered in their artist.
        assertEquals(listOf("Neon Avenue", "Harbor Lights", "Quiet Tide"), titles("av").let { listOf(it[0]) + it.drop(1).sorted() })
        // A blank query finds nothing.
        assertEquals(emptyList<String>(), titles("  "))
        // Album hits carry the album's name as their entity; "lantern" leads only Lanterns.
        assertEquals(listOf("Lanterns"), library.albums.searchResults.search("lantern", library.albums.ids.value).map { it.entity })
        // No artist matches "xyz", so the list is empty.
        assertEquals(emptyList<String>(), library.artists.searchResults.search("xyz", library.artists.artistList.value).map { it.entity })
    }
}
