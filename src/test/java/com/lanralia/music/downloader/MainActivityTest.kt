/*
 * Starts MainActivity with no sample music and checks the tab bar and its selection. It also
 * checks the route from an uncaught exception to ErrorActivity, and that a setting written through
 * one view model is read back by a new one.
 */
package com.lanralia.music.downloader

import android.content.Intent
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ignition.LanraLiaViewModel
import app.theme.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun homeShowsTheTabsAndATapSwitchesThePage() {
        for (label in listOf("Downloader", "For You", "Songs", "Albums", "Playlists")) {
            rule.onNodeWithText(label, useUnmergedTree = true).assertExists()
        }
        // Downloader is selected at start; a tap moves the selection to Songs.
        rule.onNodeWithText("Downloader").assertIsSelected()
        rule.onNodeWithText("Songs").performClick()
        rule.onNodeWithText("Songs").assertIsSelected()
        rule.onNodeWithText("Downloader").assertIsNotSelected()
    }

    @Test fun anUncaughtExceptionOpensTheErrorScreen() {
        // The !! fails the test if no default handler has been installed.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        // The handler is expected to start ErrorActivity, with the exception's toString as
        // error_message.
        val started: Intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, started.component!!.className)
        assertEquals("java.lang.IllegalStateException: boom", started.getStringExtra("error_message"))
        // Starts ErrorActivity with that intent so its screen can be checked.
        Robolectric.buildActivity(ErrorActivity::class.java, started).setup()
        rule.onNodeWithText("Error: java.lang.IllegalStateException: boom").assertExists()
    }

    @Test fun aSettingSurvivesANewViewModel() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Two view models on the same application: the second must read DARK back.
        LanraLiaViewModel(app).settings.themeMode.value = ThemeMode.DARK
        assertEquals(ThemeMode.DARK, LanraLiaViewModel(app).settings.themeMode.value)
    }
}
