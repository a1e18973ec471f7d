package com.lanralia.music.downloader

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ignition.LanraLiaViewModel
import app.playlist.PlaybackMode
import app.radio.RepeatMode
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The song rows and the player's controls, as a user reaches them from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    private val folder: File = Files.createTempDirectory("music").toFile()

    @get:Rule(order = 0) val music = object : ExternalResource() {
        override fun before() {
            MusicFolder.register(MusicFolder.sample(folder))
            ApplicationProvider.getApplicationContext<App>().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("intro_shown", true).commit()
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java]

    /** The library's songs in the Songs page's order (by title), made playable. */
    private fun songs(): List<Long> {
        val library = app.settingsHook
        rule.waitUntil(10_000) { library.groove.isReady.value }
        MusicFolder.playable(library)
        return library.sorter.sort(library.songs.ids.value, PlaybackMode.TITLE, false)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)

    @Test fun aSongRowPlaysItsPageAndItsMenuQueuesAfterTheCurrentSong() {
        val ids = songs()
        val player = app.updateHook.playerHook
        rule.onNodeWithText("Songs").performClick()
        rule.onNodeWithText("Neon Avenue").performClick()
        idle()
        assertEquals(ids, player.queue.value)
        assertEquals(2, player.queueIndex.value)
        // Rows in title order; the ⋮ of Harbor Lights, then of field recording.
        rule.onAllNodesWithContentDescription("Options")[1].performClick()
        rule.onNodeWithText("Play next").performClick()
        rule.onAllNodesWithContentDescription("Options")[0].performClick()
        rule.onNodeWithText("Add to queue").performClick()
        assertEquals(listOf(ids[0], ids[1], ids[2], ids[1], ids[3], ids[0]), player.queue.value)
        assertEquals(2, player.queueIndex.value)
    }

    @Test fun theIconControlsAreReachedByTheirNames() {
        val ids = songs()
        val player = app.updateHook.playerHook
        player.play(ids, 0)
        idle()
        rule.onNodeWithContentDescription("Pause").performClick()
        assertFalse(player.isPlaying.value)
        rule.onNodeWithContentDescription("Next").performClick()
        idle()
        assertEquals(1, player.queueIndex.value)
        rule.onAllNodesWithText("Harbor Lights")[0].performClick()
        rule.onNodeWithContentDescription("Repeat").performClick()
        assertEquals(RepeatMode.ALL, player.loopMode.value)
        rule.onNodeWithContentDescription("Shuffle").performClick()
        assertTrue(player.shuffled.value)
        rule.onNodeWithContentDescription("Previous").performClick()
        rule.onNodeWithContentDescription("Lyrics").assertExists()
        rule.onNodeWithContentDescription("Options").assertExists()
    }
}
