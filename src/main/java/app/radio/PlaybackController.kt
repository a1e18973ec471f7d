package app.radio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.core.content.ContextCompat
import app.ignition.LanraLiaViewModel
import app.playlist.Song
import app.util.EventChannel
import com.lanralia.music.downloader.services.radio.RadioNotificationService
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The play queue and its player: which songs play in which order, the one playing now, repeat and
 * shuffle, speed, pitch and volume, and the sleep timer. One RadioPlayer plays the current song;
 * the media session and the notification service follow it.
 */
class PlaybackController(val app: LanraLiaViewModel) {
    /** Song ids in play order (shuffled while shuffle is on). */
    val queue = MutableStateFlow<List<Long>>(emptyList())
    /** The queue in the order it was given, which shuffle off returns to. */
    private var originalQueue = emptyList<Long>()
    val queueIndex = MutableStateFlow(-1)
    val isPlaying = MutableStateFlow(false)
    val progress = MutableStateFlow(PlaybackPosition.ZERO)
    val loopMode = MutableStateFlow(RepeatMode.OFF)
    val shuffled = MutableStateFlow(false)
    /** Speed and pitch of the song playing; the persisted ones carry on to the next songs until the queue ends. */
    val speed = MutableStateFlow(1f)
    val pitch = MutableStateFlow(1f)
    val persistedSpeed = MutableStateFlow(1f)
    val persistedPitch = MutableStateFlow(1f)
    val volume = MutableStateFlow(1f)
    val sleepTimerFlow = MutableStateFlow<SleepTimerState?>(null)
    var sleepTimer: SleepTimerState?
        get() = sleepTimerFlow.value
        set(value) { sleepTimerFlow.value = value }
    val eventBus = EventChannel<RadioEvent>()
    var radioPlayer: RadioPlayer? = null
        private set
    private var session: RadioSession? = null
    /** With gapless playback on, the next song's player, prepared while this one plays. */
    private var nextPlayer: RadioPlayer? = null
    private val audioManager = app.getAppContext().getSystemService(AudioManager::class.java)!!
    /** The audio focus that require_audio_focus asks for; losing it pauses, unless ignore_audio_focus_loss is set. */
    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setOnAudioFocusChangeListener { if (it < 0 && !app.settings.ignoreAudioFocusLoss.value) pause() }
        .build()
    /** Headphones unplugged pause (pause_on_disconnect); plugged in, they resume the paused song (resume_on_connect). */
    private val headphones = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> if (app.settings.pauseOnDisconnect.value && isPlaying.value) pause()
                AudioManager.ACTION_HEADSET_PLUG -> if (intent.getIntExtra("state", 0) == 1 && !isInitialStickyBroadcast &&
                    app.settings.resumeOnConnect.value && !isPlaying.value) resume()
            }
        }
    }

    init {
        RadioNotificationService.playerEvents.subscribe { if (it == RadioAction.STOP) stop() }
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY).apply { addAction(AudioManager.ACTION_HEADSET_PLUG) }
        ContextCompat.registerReceiver(app.getAppContext(), headphones, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    fun currentSong(): Song? = queue.value.getOrNull(queueIndex.value)?.let { app.library.songs.find(it) }

    fun isValid(index: Int) = index in queue.value.indices

    /** Replaces the queue with ids and plays the one at index (the first of the shuffled queue while shuffle is on). */
    fun play(ids: List<Long>, index: Int = 0) {
        if (ids.isEmpty()) return
        originalQueue = ids
        val start = index.coerceIn(ids.indices)
        queue.value = if (shuffled.value) shuffledFrom(ids, start) else ids
        select(if (shuffled.value) 0 else start)
    }

    /** Inserts ids into the queue at `at` (the end when null); into an empty queue they start playing. */
    fun addSongs(ids: List<Long>, at: Int? = null) {
        if (queue.value.isEmpty()) return play(ids)
        val position = (at ?: queue.value.size).coerceIn(0, queue.value.size)
        queue.value = queue.value.toMutableList().apply { addAll(position, ids) }
        originalQueue = if (shuffled.value) originalQueue + ids else queue.value
        if (position <= queueIndex.value) queueIndex.value += ids.size
    }

    /** Plays the queue's item at index from its start. */
    fun select(index: Int) {
        if (!isValid(index)) return
        radioPlayer?.stop()
        queueIndex.value = index
        progress.value = PlaybackPosition.ZERO
        speed.value = persistedSpeed.value
        pitch.value = persistedPitch.value
        val song = currentSong() ?: return
        // A player prepared ahead for this song plays it; another one is let go.
        val ahead = nextPlayer?.takeIf { it.song.id == song.id }
        if (ahead == null) nextPlayer?.stop()
        nextPlayer = null
        val player = ahead ?: RadioPlayer(app.getAppContext(), song)
        radioPlayer = player
        player.positionCallback = { progress.value = it }
        player.setVolume(volume.value)
        player.fadeMillis = (app.settings.crossfadeDuration.value * 1000).toInt()
        val onPrepared = {
            if (radioPlayer === player) {
                player.setSpeedAndPitch(speed.value, pitch.value)
                start(player)
                prepareNext(index)
            }
        }
        if (ahead != null) ahead.whenPrepared(onPrepared)
        else player.prepare(onPrepared, onFinished = { if (radioPlayer === player) onSongFinished() })
        startService()
    }

    /** With gapless playback on, prepares the song after index, so that it starts the moment this one ends. */
    private fun prepareNext(index: Int) {
        val id = queue.value.getOrNull(index + 1) ?: return
        if (!app.settings.gaplessPlayback.value || nextPlayer != null) return
        val player = RadioPlayer(app.getAppContext(), app.library.songs.find(id) ?: return)
        nextPlayer = player
        player.prepare(onPrepared = {}, onFinished = { if (radioPlayer === player) onSongFinished() })
    }

    private fun start(player: RadioPlayer) {
        // With require_audio_focus set, the song plays only once the system gives the focus.
        if (app.settings.requireAudioFocus.value &&
            audioManager.requestAudioFocus(focusRequest) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            isPlaying.value = false
            return
        }
        val fade = app.settings.fadePlayback.value
        if (fade) player.setVolume(0f)
        player.start()
        player.fadeVolume(volume.value, fade) {}
        isPlaying.value = true
        updateSession()
    }

    fun togglePlayPause() = if (isPlaying.value) pause() else resume()

    fun resume() {
        val player = radioPlayer ?: return
        if (player.activePlayer() != null) start(player)
    }

    /** Pauses, fading out first when fade_playback is on. */
    fun pause(fade: Boolean = app.settings.fadePlayback.value) {
        val player = radioPlayer ?: return
        isPlaying.value = false
        player.fadeVolume(0f, fade) {
            player.pause()
            player.setVolume(volume.value)
        }
        updateSession()
    }

    /** Ends the queue: nothing plays, and speed and pitch go back to normal. */
    fun stop() {
        radioPlayer?.stop()
        radioPlayer = null
        nextPlayer?.stop()
        nextPlayer = null
        audioManager.abandonAudioFocusRequest(focusRequest)
        queue.value = emptyList()
        originalQueue = emptyList()
        queueIndex.value = -1
        isPlaying.value = false
        progress.value = PlaybackPosition.ZERO
        listOf(speed, pitch, persistedSpeed, persistedPitch).forEach { it.value = 1f }
        session?.release()
        session = null
        val context = app.getAppContext()
        context.stopService(Intent(context, RadioNotificationService::class.java))
    }

    /** Next song; past the last one only repeat-all goes on, from the first. */
    fun skipNext() {
        val next = queueIndex.value + 1
        if (isValid(next)) select(next) else if (loopMode.value == RepeatMode.ALL) select(0)
    }

    /** Previous song; before the first one repeat-all goes to the last, else the song starts over. */
    fun skipPrevious() {
        val previous = queueIndex.value - 1
        when {
            isValid(previous) -> select(previous)
            loopMode.value == RepeatMode.ALL -> select(queue.value.size - 1)
            else -> seekTo(0)
        }
    }

    /** A song ended: repeat-one plays it again, else the next one plays; at the queue's end the queue ends unless repeat-all wraps. */
    private fun onSongFinished() {
        val index = queueIndex.value
        when {
            loopMode.value == RepeatMode.ONE -> select(index)
            isValid(index + 1) -> select(index + 1)
            loopMode.value == RepeatMode.ALL -> select(0)
            else -> stop()
        }
    }

    fun seekTo(ms: Long) {
        radioPlayer?.seekTo(ms)
        updateSession()
    }

    /** Seeks by seconds from the current position (back when negative). */
    fun seekBy(seconds: Int) {
        val position = radioPlayer?.position() ?: return
        seekTo((position.played + seconds * 1000L).coerceIn(0, position.total))
    }

    /** Shuffle on keeps the current song first and shuffles the others; off returns to the given order. */
    fun shuffle(enabled: Boolean) {
        val current = queue.value.getOrNull(queueIndex.value)
        shuffled.value = enabled
        if (current == null) return
        if (enabled) {
            originalQueue = queue.value
            queue.value = shuffledFrom(queue.value, queueIndex.value)
            queueIndex.value = 0
        } else {
            queue.value = originalQueue
            queueIndex.value = originalQueue.indexOf(current)
        }
    }

    private fun shuffledFrom(ids: List<Long>, index: Int) =
        listOf(ids[index]) + ids.filterIndexed { i, _ -> i != index }.shuffled()

    fun setSpeed(value: Float, persist: Boolean) {
        speed.value = value
        if (persist) persistedSpeed.value = value
        radioPlayer?.setSpeedAndPitch(speed.value, pitch.value)
    }

    fun setPitch(value: Float, persist: Boolean) {
        pitch.value = value
        if (persist) persistedPitch.value = value
        radioPlayer?.setSpeedAndPitch(speed.value, pitch.value)
    }

    fun setVolume(value: Float) {
        volume.value = value
        radioPlayer?.setVolume(value)
    }

    /** Cancels the sleep timer, if one runs. */
    fun clearTimer() {
        sleepTimer?.timer?.cancel()
        sleepTimer = null
    }

    private fun updateSession() {
        val song = currentSong() ?: return
        val session = session ?: RadioSession(this).also { session = it }
        session.update(song)
        // The cover follows, once read.
        app.viewModelScope.launch { suspendCoroutineUninterceptedOrReturn { RadioSession.updateAsync(session, it) } }
    }

    private fun startService() {
        val context = app.getAppContext()
        if (RadioNotificationService.instance == null) {
            ContextCompat.startForegroundService(context, Intent(context, RadioNotificationService::class.java))
        }
    }
}
