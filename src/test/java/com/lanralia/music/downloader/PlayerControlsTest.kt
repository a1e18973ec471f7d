/*
 * Plays the sample songs under Robolectric and checks the song rows' play and queue actions, the
 * icon controls, the mini player's swipe, keep-screen-on, fades, gapless playback, audio focus and
 * headsets, lyrics, seeking, the now-playing options and the tag editor intent. songs() waits for
 * the library and returns its ids in title order: field recording, Harbor Lights, Neon Avenue,
 * Quiet Tide. Each of these songs is first given a ShadowMediaPlayer duration. Tests start
 * playback through playerHook, run the main looper with idle or idleFor, then tap controls or read
 * the player's state. Several tests change a setting and call reset at the end.
 */
package com.lanralia.music.downloader

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.ignition.LanraLiaViewModel
import app.radio.PlaybackController
import app.radio.RepeatMode
import app.ui.screens.NowPlayingLayout
import lyrics.LyricsServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The song rows and the player's controls, as a user reaches them from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    private val folder: File = Files.createTempDirectory("music").toFile()

    @get:Rule(order = 0) val music = object : ExternalResource() {
        override fun before() {
            // sample returns its folder, so it is written and registered in one call.
            MusicFolder.register(MusicFolder.sample(folder))
            // What the file's audio stream says of itself, read once at the scan.
            val harbor = File(folder, "Lanterns/01 Harbor Lights.mp3").path
            ShadowMediaMetadataRetriever.addMetadata(harbor, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/mpeg")
            ShadowMediaMetadataRetriever.addMetadata(harbor, MediaMetadataRetriever.METADATA_KEY_BITS_PER_SAMPLE, "16")
            ShadowMediaMetadataRetriever.addMetadata(harbor, MediaMetadataRetriever.METADATA_KEY_SAMPLERATE, "44100")
            // commit stores the flag before the activity starts.
            ApplicationProvider.getApplicationContext<App>().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("intro_shown", true).commit()
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use looks the view model up again on the current activity.
     */
    private val app get() = ViewModelProvider(rule.activity)[LanraLiaViewModel::class.java]

    /** The library's songs in the Songs page's order (by title), made playable. */
    private fun songs() = MusicFolder.songsByTitle(rule, app.library)

    /**
     * Runs the main looper's tasks that are due now, without moving the clock.
     */
    private fun idle() = idleFor(0)

    /**
     * Advances the main looper's clock by the given time, running each task that falls due on the
     * way.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Plays Harbor Lights, a minute long here, and opens the now-playing screen from the mini player. */
    private fun nowPlaying(): PlaybackController {
        // Index 1 in title order is Harbor Lights.
        val id = songs()[1]
        // Overrides its playable length to 60 s with no prepare delay, so it does not end during
        // the test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, app.library.songs.find(id)!!.uri), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val player = app.player.playerHook
        player.play(listOf(id))
        idle()
        // Tapping the title in the mini player opens the now-playing screen.
        rule.onNodeWithText("Harbor Lights").performClick()
        return player
    }

    @Test fun aSongRowPlaysItsPageAndItsMenuQueuesAfterTheCurrentSong() {
        val ids = songs()
        val player = app.player.playerHook
        rule.onNodeWithText("Songs").performClick()
        // Tapping a row plays the whole page in title order, starting from that row: Neon Avenue
        // is index 2.
        rule.onNodeWithText("Neon Avenue").performClick()
        idle()
        assertEquals(ids, player.queue.value)
        assertEquals(2, player.queueIndex.value)
        // Rows in title order; the ⋮ of Harbor Lights, then of field recording.
        rule.onAllNodesWithContentDescription("Options")[1].performClick()
        rule.onNodeWithText("Play next").performClick()
        rule.onAllNodesWithContentDescription("Options")[0].performClick()
        rule.onNodeWithText("Add to queue").performClick()
        // Play next puts Harbor Lights after the current song, giving [0, 1, 2, 1, 3]; Add to
        // queue then appends field recording. The current index stays 2.
        assertEquals(listOf(ids[0], ids[1], ids[2], ids[1], ids[3], ids[0]), player.queue.value)
        assertEquals(2, player.queueIndex.value)
    }

    @Test fun theIconControlsAreReachedByTheirNames() {
        val ids = songs()
        val player = app.player.playerHook
        // Starts at index 0, field recording.
        player.play(ids, 0)
        idle()
        rule.onNodeWithContentDescription("Pause").performClick()
        assertFalse(player.isPlaying.value)
        // Next moves to index 1, Harbor Lights.
        rule.onNodeWithContentDescription("Next").performClick()
        idle()
        assertEquals(1, player.queueIndex.value)
        // Opens now-playing from the mini player's title.
        rule.onAllNodesWithText("Harbor Lights")[0].performClick()
        // One tap on Repeat moves to ALL.
        rule.onNodeWithContentDescription("Repeat").performClick()
        assertEquals(RepeatMode.ALL, player.loopMode.value)
        rule.onNodeWithContentDescription("Shuffle").performClick()
        assertTrue(player.shuffled.value)
        rule.onNodeWithContentDescription("Previous").performClick()
        rule.onNodeWithContentDescription("Lyrics").assertExists()
        // The song's menu, then the option row's.
        rule.onAllNodesWithContentDescription("Options")[1].assertExists()
    }

    @Test fun theMiniPlayerSwipesToTheNextSongOnlyWhileItsSettingAllows() {
        val ids = songs()
        val player = app.player.playerHook
        player.play(ids, 0)
        idle()
        // Swipes left on the first node showing the current song's title, then runs the looper.
        val swipe = { rule.onAllNodesWithText(app.library.songs.find(player.queue.value[player.queueIndex.value])!!.title)[0].performTouchInput { swipeLeft() }; idle() }
        swipe()
        assertEquals(1, player.queueIndex.value)
        // With gestures off, the same swipe leaves the index at 1.
        app.settings.miniPlayerSwipeGestures.value = false
        swipe()
        assertEquals(1, player.queueIndex.value)
        // reset returns the setting to its default.
        app.settings.miniPlayerSwipeGestures.reset()
    }

    @Test fun thePlayerKeepsTheScreenOnWhenTheSettingSaysSo() {
        app.settings.keepScreenOn.value = true
        app.player.playerHook.play(songs(), 1)
        idle()
        rule.onAllNodesWithText("Harbor Lights")[0].performClick()
        rule.waitForIdle()
        // The first child of the first child of the content view is the view whose keepScreenOn
        // flag is checked.
        val view = (rule.activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        assertTrue(view.keepScreenOn)
        // Leaving now-playing is expected to clear the flag.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertFalse(view.keepScreenOn)
        app.settings.keepScreenOn.reset()
    }

    @Test fun theFadesTakeTheCrossfadeSetting() {
        val ids = songs()
        val player = app.player.playerHook
        app.settings.fadePlayback.value = true
        // Sets a 0.5 s crossfade.
        app.settings.crossfadeDuration.value = 0.5f
        // Starts Quiet Tide, at index 3.
        player.play(ids, 3)
        idle()
        player.pause()
        // Waits 1.2 s of real time rather than looper time; by then the 0.5 s fade has ended and
        // the media player is expected to have stopped.
        Thread.sleep(1200)
        assertFalse(player.radioPlayer!!.mediaPlayer.isPlaying)
        // With a 3 s fade, the player is still expected to be going 1.2 s after the pause.
        app.settings.crossfadeDuration.value = 3f
        player.select(3)
        idle()
        player.pause()
        Thread.sleep(1200)
        assertTrue(player.radioPlayer!!.mediaPlayer.isPlaying)
    }

    @Test fun gaplessPlaybackStartsTheNextSongTheMomentTheLastEnds() {
        val ids = songs()
        val player = app.player.playerHook
        // The second song takes 300 ms to prepare.
        val second = app.library.songs.find(ids[1])!!
        // Gives Harbor Lights a 300 ms prepare delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, second.uri), ShadowMediaPlayer.MediaInfo(second.duration.toInt(), 300))
        // The first song is field recording, 1500 ms long.
        val first = app.library.songs.find(ids[0])!!.duration
        player.play(ids, 0)
        // Runs the clock 50 ms past the end of the first song.
        idleFor(first + 50)
        assertEquals(1, player.queueIndex.value)
        // With gapless on, the next song is already playing at the switch despite its delay.
        assertTrue(player.radioPlayer!!.mediaPlayer.isPlaying)
        // Without gapless, just after the switch no player is active yet; it plays only once its
        // 300 ms prepare has passed.
        app.settings.gaplessPlayback.value = false
        player.play(ids, 0)
        idleFor(first + 50)
        assertEquals(1, player.queueIndex.value)
        assertNull(player.radioPlayer!!.activePlayer())
        idleFor(300)
        assertTrue(player.radioPlayer!!.mediaPlayer.isPlaying)
    }

    @Test fun audioFocusAndHeadphonesPauseAsTheSettingsSay() {
        val ids = songs()
        val player = app.player.playerHook
        val settings = app.settings
        val context = ApplicationProvider.getApplicationContext<App>()
        // Shadow of the app's AudioManager, used to reach the last focus request and to script the
        // response to the next one.
        val audio = shadowOf(app.getAppContext().getSystemService(AudioManager::class.java))
        player.play(ids, 0)
        idle()
        // A focus loss pauses by default.
        audio.lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertFalse(player.isPlaying.value)
        settings.ignoreAudioFocusLoss.value = true
        // With losses ignored, the resumed song keeps playing through another loss.
        player.resume()
        audio.lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertTrue(player.isPlaying.value)
        // Refused focus: nothing plays while focus is required, the song plays when it is not.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        player.select(1)
        idle()
        assertFalse(player.isPlaying.value)
        settings.requireAudioFocus.value = false
        // The failure is set again for the next request.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        player.select(1)
        idle()
        assertTrue(player.isPlaying.value)
        // Headphones unplugged pause, plugged in resume.
        context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        idle()
        assertFalse(player.isPlaying.value)
        settings.resumeOnConnect.value = true
        // A state of 1 marks the headset as plugged in.
        context.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1))
        idle()
        assertTrue(player.isPlaying.value)
        // With pauseOnDisconnect off, unplugging leaves the song playing.
        settings.pauseOnDisconnect.value = false
        context.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        idle()
        assertTrue(player.isPlaying.value)
    }

    @Test fun theLyricsPageShowsTheLinesAndATapOnOneSeeksThere() {
        val ids = songs()
        val lrc = Files.createTempDirectory("lyrics").toFile()
        // Two lines, at 0 s and 0.5 s, in a file named by artist and title.
        File(lrc, "Mira Vale - Harbor Lights.lrc").writeText("[00:00.00] One\n[00:00.50] Two\n")
        // Serves the folder; its address reaches the app through a system property.
        val server = LyricsServer(lrc).start()
        System.setProperty("lanralia.lyrics.server", server.address)
        val player = app.player.playerHook
        // Long enough that the waits below, slow on a busy machine, do not reach the song's end.
        val song = app.library.songs.find(ids[1])!!
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, song.uri), ShadowMediaPlayer.MediaInfo(60_000, 300))
        // Plays only Harbor Lights.
        player.play(listOf(ids[1]))
        idle()
        rule.onNodeWithText("Harbor Lights").performClick()
        // The second Options node is the option row's menu, where Lyrics is found.
        rule.onAllNodesWithContentDescription("Options")[1].performClick()
        rule.onNodeWithText("Lyrics").performClick()
        // Waits in real time for the lines to come back from the server.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Two").fetchSemanticsNodes().isNotEmpty() }
        // Lets playback run on before the tap, so the position check follows a seek back.
        idleFor(600)
        rule.onNodeWithText("One").performClick()
        idle()
        // A position below 500 ms, the time of line Two, shows the seek went to line One at 0 s.
        assertTrue(player.radioPlayer!!.mediaPlayer.currentPosition < 500)
        server.stop()
    }

    @Test fun theSeekButtonsMoveByTheSetSeconds() {
        // 7 seconds forward and 3 back.
        app.settings.seekForwardSeconds.value = 7
        app.settings.seekBackwardSeconds.value = 3
        val player = nowPlaying()
        // Pauses so that the position moves only through the seek buttons.
        player.pause(false)
        val media = player.radioPlayer!!.mediaPlayer
        val at = media.currentPosition
        rule.onNodeWithContentDescription("Seek forward").performClick()
        idle()
        // Forward 7 s, then back 3 s: the position ends 4 s past where it started.
        assertEquals(at + 7000, media.currentPosition)
        rule.onNodeWithContentDescription("Seek backward").performClick()
        idle()
        assertEquals(at + 4000, media.currentPosition)
        app.settings.seekForwardSeconds.reset()
        app.settings.seekBackwardSeconds.reset()
    }

    @Test fun theControlsLayoutSettingSwapsTheControls() {
        nowPlaying()
        rule.onNodeWithContentDescription("Seek forward").assertExists()
        // TRADITIONAL drops the seek buttons and keeps Pause.
        app.settings.nowPlayingControls.value = NowPlayingLayout.TRADITIONAL
        rule.onNodeWithContentDescription("Seek forward").assertDoesNotExist()
        rule.onNodeWithContentDescription("Pause").assertExists()
        app.settings.nowPlayingControls.reset()
    }

    @Test fun theAudioInfoLineShowsWhatTheFileGives() {
        nowPlaying()
        // The mime type, bit depth and sample rate come from the retriever values set in the music
        // rule, with 44100 shown as 44.1 kHz; 128 kbps is the rate of the written MP3 frames.
        rule.onNodeWithText("audio/mpeg, 16-bit, 128 kbps, 44.1 kHz").assertExists()
    }

    @Test fun theBlurredBackdropShowsOnlyWhileItsSettingIsOn() {
        nowPlaying()
        rule.onNodeWithContentDescription("Blurred background").assertExists()
        // Turning the setting off removes the backdrop.
        app.settings.blurredBackground.value = false
        rule.onNodeWithContentDescription("Blurred background").assertDoesNotExist()
        app.settings.blurredBackground.reset()
    }

    @Test fun theNowPlayingHeartLikesAndUnlikesTheSong() {
        val player = nowPlaying()
        val favorites = app.library.playlistStore.favorites
        // Waits until the favorites playlist exists.
        rule.waitUntil(10_000) { favorites.value != null }
        // nowPlaying queues a single song, so single() gives its id.
        val id = player.queue.value.single()
        rule.onNodeWithContentDescription("Add to favorites").performClick()
        // The heart's description flips between Add and Remove as the song is liked and unliked.
        assertTrue(id in favorites.value!!.songIds)
        rule.onNodeWithContentDescription("Remove from favorites").performClick()
        assertFalse(id in favorites.value!!.songIds)
        rule.onNodeWithContentDescription("Add to favorites").assertExists()
    }

    @Test fun editTagsHandsTheSongToTheDevicesEditor() {
        val harbor = app.library.songs.find(songs()[1])!!
        rule.onNodeWithText("Songs").performClick()
        rule.onAllNodesWithContentDescription("Options")[1].performClick()
        // In title order, the second Options node belongs to Harbor Lights' row.
        rule.onNodeWithText("Edit tags").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        // The intent must be ACTION_EDIT on the song's uri and grant write permission to it.
        assertEquals(Intent.ACTION_EDIT to harbor.uri, intent.action to intent.data)
        assertTrue(intent.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0)
    }
}
