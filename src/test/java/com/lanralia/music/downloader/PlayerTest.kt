/*
 * Drives the player of the running app through its view model, its screens, a media session
 * callback and the notification service, and checks queue, speed, sleep timer and lyrics
 * behaviour. The rule at order 0 registers a sample music folder before the compose rule at order
 * 1 launches MainActivity, so the library loads the sample songs. Each test gets the player hook
 * from the activity's LanraLiaViewModel and starts a queue with play. It then calls idleFor, which
 * runs the main looper's queued tasks and moves its clock forward, to let playback move on without
 * real waiting.
 */
package com.lanralia.music.downloader

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import app.ignition.LanraLiaViewModel
import app.radio.FadeTimerTask
import app.radio.RepeatMode
import app.radio.SleepTimerState
import downloader.viewmodel.DownloaderViewModel
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.Timer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.ViewContext
import app.nowplaying.StartSleepTimerAction
import app.ui.components.PlayNextAction
import app.ui.components.AddSongsToQueueAction
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import android.app.NotificationManager
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.runtime.mutableIntStateOf
import app.radio.RadioMediaCallback
import app.radio.RadioSession
import app.ui.components.fetchLyrics
import app.util.Lyrics
import com.lanralia.music.downloader.services.radio.RadioNotificationService
import kotlinx.coroutines.runBlocking
import lyrics.LyricsServer
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own fresh
     * temporary folder.
     */
    private val folder: File = Files.createTempDirectory("music").toFile()

    /**
     * Order 0 runs this before the compose rule, so the folder is registered before MainActivity
     * starts and scans its library.
     */
    @get:Rule(order = 0) val music = object : ExternalResource() {
        override fun before() { MusicFolder.register(MusicFolder.sample(folder)) }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, not a stored value: it asks the provider on each use, and for the same activity
     * the provider hands back the same view model.
     */
    private val app get() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java]

    /** The library's songs by title, made playable. */
    private fun songs() = MusicFolder.songsByTitle(rule, app.library)

    /**
     * Runs the looper's due tasks and advances its simulated clock by millis; idleFor(0) only
     * flushes what is already posted.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The first idleFor(0) lets play take effect. After 1600 ms index 1 is playing, so the first
     * sample song ends within that time. After ten more seconds the whole queue has ended: it is
     * emptied and playback stops.
     */
    @Test fun aSongPlaysToItsEndAndTheNextFollows() {
        val ids = songs()
        val player = app.player.playerHook
        player.play(ids, 0)
        idleFor(0)
        assertTrue(player.isPlaying.value)
        assertEquals(0, player.queueIndex.value)
        idleFor(1600)
        assertEquals(1, player.queueIndex.value)
        idleFor(10_000)
        assertTrue(player.queue.value.isEmpty())
        assertFalse(player.isPlaying.value)
    }

    private fun title(id: Long) = app.library.songs.find(id)!!.title

    /**
     * Starting at index 1 of four songs makes the counter read "2 of 4", one-based. Tapping the
     * mini player's title opens now playing, the counter opens the queue, and tapping the fourth
     * song's row selects index 3.
     */
    @Test fun theMiniPlayerOpensNowPlayingWhoseXofYOpensTheQueue() {
        val ids = songs()
        app.player.playerHook.play(ids, 1)
        idleFor(0)
        rule.onNodeWithText(title(ids[1])).performClick()
        rule.onNodeWithText("2 of 4").assertExists().performClick()
        rule.onNodeWithText("Queue").assertExists()
        rule.onNodeWithText(title(ids[3])).performClick()
        idleFor(0)
        assertEquals(3, app.player.playerHook.queueIndex.value)
    }

    /**
     * With repeat off, skipPrevious at index 0 stays at 0 and skipNext at the last index stays at
     * 3. RepeatMode.ALL wraps 3 to 0 and 0 back to 3. Under ONE, waiting longer than the longest
     * song plus 100 ms leaves the index at 3.
     */
    @Test fun theQueueRules() {
        val ids = songs()
        val player = app.player.playerHook
        player.play(ids, 0)
        player.skipPrevious()
        assertEquals(0, player.queueIndex.value)
        player.select(3)
        player.skipNext()
        assertEquals(3, player.queueIndex.value)
        player.loopMode.value = RepeatMode.ALL
        player.skipNext()
        assertEquals(0, player.queueIndex.value)
        player.skipPrevious()
        assertEquals(3, player.queueIndex.value)
        player.loopMode.value = RepeatMode.ONE
        idleFor(0)
        idleFor(ids.maxOf { app.library.songs.find(it)!!.duration } + 100)
        assertEquals(3, player.queueIndex.value)
        // Play next goes right after the current song, add to queue at the end.
        val context = ViewContext(app, ViewModelProvider(rule.activity)[DownloaderViewModel::class.java], rule.activity, androidx.navigation.NavHostController(rule.activity))
        // From index 1, play next inserts ids[0] at index 2, and add to queue appends ids[2],
        // giving six entries. Shuffle keeps the current song first and the same multiset.
        // Unshuffle restores the order and index 1.
        player.select(1)
        PlayNextAction({}, context, listOf(ids[0]))()
        AddSongsToQueueAction({}, context, listOf(ids[2]))()
        assertEquals(listOf(ids[0], ids[1], ids[0], ids[2], ids[3], ids[2]), player.queue.value)
        player.shuffle(true)
        assertEquals(ids[1], player.queue.value[0])
        assertEquals(player.queue.value.sorted(), listOf(ids[0], ids[1], ids[0], ids[2], ids[3], ids[2]).sorted())
        player.shuffle(false)
        assertEquals(listOf(ids[0], ids[1], ids[0], ids[2], ids[3], ids[2]), player.queue.value)
        assertEquals(1, player.queueIndex.value)
    }

    /**
     * A speed set with false lasts for the current song only, so skipNext returns it to 1. With
     * true it carries across songs. stop resets both the live and the persisted speed to 1.
     */
    @Test fun speedPersistsUntilTheQueueEnds() {
        val ids = songs()
        val player = app.player.playerHook
        player.play(ids, 0)
        player.setSpeed(1.5f, false)
        player.skipNext()
        assertEquals(1f, player.speed.value)
        player.setSpeed(2f, true)
        player.skipNext()
        assertEquals(2f, player.speed.value)
        player.stop()
        assertEquals(1f, player.speed.value)
        assertEquals(1f, player.persistedSpeed.value)
    }

    /**
     * The action arms a one-hour timer (3,600,000 ms), and the test runs FadeTimerTask at once
     * instead of waiting. The task clears sleepTimer while playback goes on during the fade. After
     * 1.5 s of wall-clock time the player is paused and the four-song queue is kept.
     */
    @Test fun theSleepTimerFadesOutThenPausesOrStops() {
        val ids = songs()
        val player = app.player.playerHook
        player.play(ids, 0)
        idleFor(0)
        val context = ViewContext(app, ViewModelProvider(rule.activity)[DownloaderViewModel::class.java], rule.activity, androidx.navigation.NavHostController(rule.activity))
        StartSleepTimerAction(mutableStateOf(false), mutableLongStateOf(3_600_000L), context) {}()
        val timer = player.sleepTimer!!
        FadeTimerTask(player, false).run()
        assertNull(player.sleepTimer)
        assertTrue(player.isPlaying.value)
        Thread.sleep(1500)
        assertFalse(player.isPlaying.value)
        assertEquals(4, player.queue.value.size)
        player.resume()
        // With this state, whose last flag is true, the same task ends with the queue emptied
        // instead of a pause.
        player.sleepTimer = SleepTimerState(1, 0, Timer(), true)
        FadeTimerTask(player, false).run()
        Thread.sleep(1500)
        assertTrue(player.queue.value.isEmpty())
    }

    /**
     * Each lyrics file is named "artist - title.lrc" and served from a temporary folder. The
     * system property points fetchLyrics at that server. The stamp [00:01.50] parses to 1500 ms,
     * blank lines are filtered out, and loadState reaches 2 on success.
     */
    @Test fun lyricsComeFromTheServerThenFromTheCache() {
        val ids = songs()
        val lrc = Files.createTempDirectory("lyrics").toFile()
        File(lrc, "Mira Vale - Harbor Lights.lrc").writeText("[00:00.00] One\n[00:01.50] Two\n")
        val server = LyricsServer(lrc).start()
        System.setProperty("lanralia.lyrics.server", server.address)
        val context = ViewContext(app, ViewModelProvider(rule.activity)[DownloaderViewModel::class.java], rule.activity, androidx.navigation.NavHostController(rule.activity))
        val harbor = app.library.songs.find(ids.first { title(it) == "Harbor Lights" })!!
        val lyrics = mutableStateOf<Lyrics?>(null)
        val loadState = mutableIntStateOf(0)
        runBlocking { fetchLyrics(harbor, context, lyrics, loadState) }
        assertEquals(listOf(0L to "One", 1500L to "Two"), lyrics.value!!.lines.filter { it.second.isNotEmpty() })
        assertEquals(2, loadState.intValue)
        val other = app.library.songs.find(ids.first { title(it) == "Quiet Tide" })!!
        lyrics.value = null
        // Quiet Tide has no file under its own artist, so lyrics stay null.
        runBlocking { fetchLyrics(other, context, lyrics, loadState) }
        assertNull(lyrics.value)
        // An artist with an ampersand reaches the server whole.
        File(lrc, "Ana & Leo - Quiet Tide.lrc").writeText("[00:00.00] Three\n")
        runBlocking { fetchLyrics(other.copy(artists = listOf("Ana & Leo")), context, lyrics, loadState) }
        assertEquals("Three", lyrics.value!!.lines.first().second)
        // With the server stopped, Harbor Lights still gets its lines, so the earlier result must
        // come from a cache.
        server.stop()
        runBlocking { fetchLyrics(harbor, context, lyrics, loadState) }
        assertEquals(1500L, lyrics.value!!.lines[1].first)
    }

    @Test fun mediaButtonsDriveThePlayerAndTheServiceRunsInTheForeground() {
        val ids = songs()
        val player = app.player.playerHook
        player.play(ids, 0)
        idleFor(0)
        // The callback works on a RadioSession wrapping the same player the test started.
        val callback = RadioMediaCallback(RadioSession(player))
        // One press: the key's down and up events skip one song.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            callback.onMediaButtonEvent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(action, KeyEvent.KEYCODE_MEDIA_NEXT)))
        }
        idleFor(0)
        assertEquals(1, player.queueIndex.value)
        callback.onPause()
        assertFalse(player.isPlaying.value)
        // Robolectric creates and starts the service. The asserts check that its last foreground
        // notification uses this channel id and that the manager has that channel registered.
        val service = Robolectric.buildService(RadioNotificationService::class.java).create().startCommand(0, 1).get()
        val manager = service.getSystemService(NotificationManager::class.java)!!
        assertEquals("2131820573_media_notification", shadowOf(service).lastForegroundNotification.channelId)
        assertTrue(manager.notificationChannels.any { it.id == "2131820573_media_notification" })
    }
}
