/*
 * Runs the app's main activity under Robolectric over a sample music folder and checks that
 * choices made on the settings screens are saved where a freshly built view model reads them, and
 * that several of them change the running home screen or library. A rule ordered ahead of the
 * compose rule registers the folder and writes the material_you and intro_shown preferences before
 * the activity starts. Tests open settings with openSettings, act through tap, and read results
 * back through restarted(). Settings are shared from one test to the next, so tests that change
 * tabs, separators, excluded folders or scan on startup reset them at the end.
 */
package com.lanralia.music.downloader

import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import app.ui.screens.NowPlayingLayout
import app.ui.screens.TabVisibility
import app.ui.screens.VisibleTab
import java.io.File
import java.nio.file.Files
import android.content.Intent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ignition.LanraLiaViewModel
import app.theme.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.dialog.AddEntryAction
import ui.dialog.InputChangeHandler

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own empty temporary
     * directory to pass to MusicFolder.sample.
     */
    private val folder: File = Files.createTempDirectory("music").toFile()

    /**
     * Order 0 puts this rule outside the compose rule, so the folder and preferences are in place
     * before MainActivity launches and reads them.
     */
    @get:Rule(order = 0) val host = object : ExternalResource() {
        override fun before() {
            MusicFolder.register(MusicFolder.sample(folder))
            // commit() writes synchronously, so the values are stored before the activity starts
            // rather than at some later point.
            ApplicationProvider.getApplicationContext<App>().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("material_you", false).putBoolean("intro_shown", true).commit()
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The view model is taken from the activity's provider, so it is the same instance the screens
     * on display are bound to.
     */
    private val app get() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java]

    /** The settings as a restarted app reads them (the host keeps the first test's application for view models). */
    private fun restarted() = LanraLiaViewModel(app.getApplication()).settings

    /** Taps the last node showing [text], so a dialog's option wins over the row under it. */
    private fun tap(text: String) = rule.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size.let { n ->
        rule.onAllNodesWithText(text, useUnmergedTree = true)[n - 1].apply { runCatching { performScrollTo() } }.performClick()
    }

    private fun openSettings() {
        rule.onNodeWithText("Downloader").performClick()
        // Several nodes can carry this description, so the first one is clicked.
        rule.onAllNodes(hasContentDescription("Settings"))[0].performClick()
    }

    @Test fun appearanceIsSavedAndTakesEffect() {
        openSettings()
        tap("Theme"); tap("Dark")
        tap("Font scale"); tap("1.5x"); tap("Save")
        assertEquals(ThemeMode.DARK, restarted().themeMode.value)
        assertEquals(1.5f, restarted().fontScale.value)
        // The row under Font scale now shows the saved value.
        rule.onNodeWithText("1.5x").assertExists()
    }

    @Test fun theTabsTheirOrderAndLabelsAreSavedAndTheHomeFollows() {
        openSettings()
        tap("Tabs")
        // Tapping Albums unchecks it; with Songs then moved up one place, the saved order is
        // Downloader, Songs, For You, Playlists.
        tap("Albums")
        // The up arrow of the Songs row (after its checkbox).
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasClickAction() and hasAnyDescendant(hasText("Songs"))), true)[1].performClick()
        tap("Save")
        tap("Tab labels"); tap("Never")
        assertEquals(listOf(VisibleTab.Downloader, VisibleTab.Songs, VisibleTab.ForYou, VisibleTab.Playlists), restarted().visibleTabs.value.toList())
        assertEquals(TabVisibility.INVISIBLE, restarted().tabVisibility.value)
        // The back press must run on the UI thread; it leaves settings for the home screen, where
        // the tab bar is checked.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithContentDescription("Albums").assertDoesNotExist()
        // With labels set to Never, the Songs tab has no text, though its content description
        // remains.
        rule.onNodeWithText("Songs").assertDoesNotExist()
        val left = { label: String -> rule.onNodeWithContentDescription(label).fetchSemanticsNode().boundsInRoot.left }
        // Tab order on screen is read from the left edges of the tabs' bounds.
        assertTrue(left("Songs") < left("For You"))
        // The next test's app shares these settings.
        app.settings.visibleTabs.reset(); app.settings.tabVisibility.reset()
    }

    @Test fun playerOptionsAreSavedAndReadBack() {
        openSettings()
        // Each tap flips a switch, so the expected false and true mean gapless was on and fade was
        // off before.
        tap("Gapless playback")
        tap("Fade playback in and out")
        tap("Controls layout"); tap("Traditional")
        val settings = restarted()
        assertEquals(Triple(false, true, NowPlayingLayout.TRADITIONAL), Triple(settings.gaplessPlayback.value, settings.fadePlayback.value, settings.nowPlayingControls.value))
    }

    @Test fun libraryChangesRescanAndClearingTheCacheShowsItsSnackbar() {
        val library = app.library
        // Songs are read only after the library has finished its first scan, with up to 10 seconds
        // allowed.
        rule.waitUntil(10_000) { library.groove.isReady.value }
        val artists = { library.songs.songsById.values.first { it.title == "Quiet Tide" }.artists }
        assertEquals(listOf("Mira Vale", "Otto Brand"), artists())
        openSettings()
        // Tapping ";" clears it from the separators, so the tag is no longer split and the rescan
        // gives one artist named with the semicolon still in it.
        tap("Artist tag separators"); tap(";"); tap("Save")
        rule.waitUntil(5_000) { artists() == listOf("Mira Vale; Otto Brand") }
        assertFalse(";" in restarted().artistSeparators.value)
        tap("Excluded folders"); tap("Add folder")
        // The path typed is the Lanterns subfolder of the sample folder, and songs found under it
        // must drop out after the rescan.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(File(folder, "Lanterns").path)
        tap("Add"); tap("Save")
        rule.waitUntil(5_000) { library.songs.songsById.values.none { it.path.contains("/Lanterns/") } }
        assertTrue(File(folder, "Lanterns").path in restarted().excludedFolders.value)
        tap("Clear song cache")
        rule.onNodeWithText("Song cache cleared").assertExists()
        app.settings.artistSeparators.reset(); app.settings.excludedFolders.reset()
    }

    @Test fun withScanOnStartupOffTheLibraryWaitsForARescan() {
        openSettings()
        // The tap turns scan on startup off, so a view model built afterwards must not start a
        // scan when it is told the app is ready.
        tap("Scan on startup")
        val next = LanraLiaViewModel(app.getApplication())
        next.library.onLanraLiaReady()
        // The pause gives any background start time to set isLoading or isReady before both are
        // checked.
        Thread.sleep(300)
        assertFalse(next.library.groove.isLoading.value || next.library.groove.isReady.value)
        app.settings.scanOnStartup.reset()
    }

    @Test fun aMalformedFilterIsRefused() {
        openSettings()
        tap("File filter")
        // A lone "[" is an unclosed character class, so the pattern does not compile and Save is
        // disabled.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("[")
        rule.onNodeWithText("Invalid regular expression").assertExists()
        rule.onNodeWithText("Save").assertIsNotEnabled()
        // Text that is only a space is refused as well.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement(" ")
        rule.onNodeWithText("Save").assertIsNotEnabled()
    }

    @Test fun theLocalePicksTheStringsFile() {
        // A separate view model is used so that the locale can be set before its translation
        // payload is read.
        val app = LanraLiaViewModel(ApplicationProvider.getApplicationContext<App>())
        app.settings.locale.value = "en"
        assertEquals("Settings", app.translationLoader.getPayload().bundle.getString("Settings"))
        openSettings()
        rule.onNodeWithText("English").assertExists()
    }

    @Test fun helpLinksOpenTheirAddressesAndTheVersionShows() {
        openSettings()
        tap("Contact us")
        // The Robolectric shadow records the intent the link started instead of opening it.
        val started: Intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://app.example/contact-us", started.dataString)
        // performScrollTo fails if no node shows this version text.
        rule.onNode(hasText("LanraLia - 1.0")).performScrollTo()
    }

    @Test fun theIntroShowsOnceAndLinksToTheChannel() {
        // Clearing the flag on the live view model brings up the intro without a restart.
        ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java].settings.introShown.value = false
        tap("Join Telegram")
        assertEquals("https://t.me/example_channel", shadowOf(rule.activity).nextStartedActivity.dataString)
        tap("Close")
        assertTrue(restarted().introShown.value)
    }

    @Test fun theDialogsRefuseMalformedInput() {
        val text = mutableStateOf("1.5")
        // "1.234", "abc" and "-1" are all refused, so the value stays "1.5".
        InputChangeHandler(text)("1.234"); InputChangeHandler(text)("abc"); InputChangeHandler(text)("-1")
        assertEquals("1.5", text.value)
        InputChangeHandler(text)(""); assertEquals("", text.value)
        // The empty string and "2." are accepted, which lets a number be typed one character at a
        // time.
        InputChangeHandler(text)("2."); assertEquals("2.", text.value)
        val entries = mutableStateListOf("/a")
        val shown = mutableStateOf(true)
        AddEntryAction(false, entries, mutableStateOf(""), shown)()
        // Neither a blank entry nor one already in the list is added, and the dialog's shown flag
        // ends up false.
        AddEntryAction(false, entries, mutableStateOf("/a"), shown)()
        assertEquals(listOf("/a"), entries.toList())
        assertFalse(shown.value)
    }
}
