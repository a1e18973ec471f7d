/*
 * Checks where and when MainActivity shows its PlaceholderBanner ads: between rows of the Songs
 * list, on the now-playing cover on a timed cycle, and with a running sleep timer. A rule ordered
 * before the compose rule writes sixteen WAV tracks into a fresh folder and registers it, so
 * MainActivity starts with a known library. Each test drives the UI through the compose rule and
 * finds banners as Android views, by walking the root view of every window. Playback and timer
 * state are read from the player hook of the activity's view model.
 */
package com.lanralia.music.downloader

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.ViewModelProvider
import app.ads.PlaceholderBanner
import app.ignition.LanraLiaViewModel
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The banners of the song lists, of the now-playing cover and of the sleep timer, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AdBannersTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own temporary folder.
     */
    private val folder: File = Files.createTempDirectory("music").toFile()

    @get:Rule(order = 0) val music = object : ExternalResource() {
        // Order 0 runs before the compose rule, so the files exist and the folder is registered
        // before MainActivity starts; the %02d pattern names them Track 01 to Track 16.
        override fun before() {
            (1..16).forEach { MusicFolder.wav(File(folder, "Track %02d.wav".format(it)), 400_000) }
            MusicFolder.register(folder)
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use looks the view model up again from the current activity.
     */
    private val app get() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java]

    private fun songs() = MusicFolder.songsByTitle(rule, app.library)

    /** The banners on screen, in every window (dialogs too), by ad unit. */
    private fun banners(): List<PlaceholderBanner> {
        rule.waitForIdle()
        // Flattens a view tree depth first, the view itself before its children.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // Reads the private mViews list of WindowManagerGlobal by reflection to reach the root
        // view of every window; isShown drops banners that are attached but not visible.
        return ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .flatMap { it.all() }.filterIsInstance<PlaceholderBanner>().filter { it.isShown }
    }

    /**
     * The view's y position on screen, the second element that getLocationOnScreen fills.
     */
    private fun View.top() = IntArray(2).also { getLocationOnScreen(it) }[1]

    @Test fun theSongsPageShowsABannerAfterTheFirstRowAndAfterEvery15thAndARowPlaysTheList() {
        val ids = songs()
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("Songs").performClick()
        val first = rule.onNodeWithText("Track 01").fetchSemanticsNode().boundsInWindow
        val second = rule.onNodeWithText("Track 02").fetchSemanticsNode().boundsInWindow
        assertEquals(listOf("ca-app-pub-0000000000000000/0000000000"), banners().map { it.adUnitId })
        // The banner's top must lie between the bottom of the first row and the top of the second,
        // so it sits right after row one.
        assertTrue(banners()[0].top() in first.bottom.toInt()..second.top.toInt())

        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Track 16"))
        val fifteenth = rule.onNodeWithText("Track 15").fetchSemanticsNode().boundsInWindow
        val last = rule.onNodeWithText("Track 16").fetchSemanticsNode().boundsInWindow
        // single() also proves the first banner has scrolled away; the next one sits between rows
        // 15 and 16.
        assertTrue(banners().single().top() in fifteenth.bottom.toInt()..last.top.toInt())

        rule.onNodeWithText("Track 15").performClick()
        rule.waitForIdle()
        assertEquals(ids, app.player.playerHook.queue.value)
        // Index 14 is the zero-based place of the 15th track: tapping a row queues the whole list
        // and starts at that row.
        assertEquals(14, app.player.playerHook.queueIndex.value)
    }

    @Test fun theNowPlayingCoverShowsItsBannerAfter55SecondsFor30WithItsCountdown() {
        val ids = songs()
        app.player.playerHook.play(ids, 0)
        // Runs the main looper's pending tasks so playback has started before the cover is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)
        rule.onNodeWithText("Track 01").performClick()
        rule.onNodeWithText("Sleep timer").assertExists()
        assertTrue(banners().isEmpty())
        // 55.5 s passes the 55 s mark by half a second, so the banner is shown with its full 30 s
        // countdown.
        rule.mainClock.advanceTimeBy(55_500)
        rule.onNodeWithText("Ad closes in 30 seconds").assertExists()
        assertEquals(listOf("ca-app-pub-0000000000000000/0000000001"), banners().map { it.adUnitId })
        rule.mainClock.advanceTimeBy(10_000)
        rule.onNodeWithText("Ad closes in 20 seconds").assertExists()
        // At 55.5 + 10 + 21 = 86.5 s the 30 s that began at 55 s are over, so the banner is gone
        // and the Sleep timer button is back.
        rule.mainClock.advanceTimeBy(21_000)
        rule.onNodeWithText("Sleep timer").assertExists()
        assertTrue(banners().isEmpty())
    }

    @Test fun aRunningSleepTimerShowsItsStepperOverItsBannerOnTheCover() {
        val ids = songs()
        val player = app.player.playerHook
        player.play(ids, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO)
        rule.onNodeWithText("Track 01").performClick()
        rule.onNodeWithText("Sleep timer").performClick()
        // Index 1 is the second node with a set-text action, in semantics order.
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("2")
        rule.onNodeWithText("Start").performClick()
        rule.waitForIdle()
        val timer = player.sleepTimer!!
        // The cover now shows the running timer's stepper over its banner, in place of the button.
        assertEquals(listOf("ca-app-pub-0000000000000000/0000000002"), banners().map { it.adUnitId })
        // + moves the timer's end about a minute later; the 59 to 61 s range leaves a second
        // either way.
        rule.onNodeWithText("+").performClick()
        rule.waitForIdle()
        assertTrue(player.sleepTimer!!.endUtcMillis - timer.endUtcMillis in 59_000L..61_000L)
        // After that one +, three - presses clear the timer: sleepTimer becomes null and the cover
        // shows the Sleep timer button again.
        rule.onNodeWithText("-").performClick()
        rule.onNodeWithText("-").performClick()
        rule.onNodeWithText("-").performClick()
        rule.waitForIdle()
        assertNull(player.sleepTimer)
        rule.onNodeWithText("Sleep timer").assertExists()
    }
}
