package app.radio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.PlaybackParams
import app.playlist.Song
import java.util.Timer

/**
 * Plays one song with a MediaPlayer: prepares it, reports its position every 100 ms to
 * positionCallback while it plays, fades its volume and releases it on stop.
 */
class RadioPlayer(context: Context, val song: Song) {
    val mediaPlayer = MediaPlayer()
    var positionCallback: ((PlaybackPosition) -> Unit)? = null
    private var prepared = false
    private var volume = 1f
    private var fader: VolumeFader? = null
    private var pollTimer: Timer? = null
    /** How long fadeVolume takes: the crossfade setting, in ms. */
    var fadeMillis = FADE_MILLIS

    init {
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mediaPlayer.setDataSource(context, song.uri)
    }

    /** Runs once prepared; a player prepared ahead (gapless playback) gets it when it comes to play. */
    private var onReady: (() -> Unit)? = null

    /** Prepares off the calling thread; onPrepared runs once it can play, onFinished when the song ends. */
    fun prepare(onPrepared: () -> Unit, onFinished: () -> Unit) {
        onReady = onPrepared
        mediaPlayer.setOnPreparedListener {
            prepared = true
            onReady?.invoke()
        }
        mediaPlayer.setOnCompletionListener { onFinished() }
        mediaPlayer.prepareAsync()
    }

    /** Sets what runs once prepared: at once when it already is. */
    fun whenPrepared(block: () -> Unit) {
        onReady = block
        if (prepared) block()
    }

    /** The media player once it is prepared, else null. */
    fun activePlayer(): MediaPlayer? = if (prepared) mediaPlayer else null

    fun position(): PlaybackPosition? = activePlayer()?.let {
        PlaybackPosition(it.currentPosition.toLong(), it.duration.toLong())
    }

    fun start() {
        activePlayer()?.start()
        if (pollTimer == null) {
            pollTimer = Timer().also { it.scheduleAtFixedRate(PositionPollTask(this), 0, 100) }
        }
    }

    fun pause() {
        activePlayer()?.pause()
        pollTimer?.cancel()
        pollTimer = null
        position()?.let { positionCallback?.invoke(it) }
    }

    fun seekTo(ms: Long) {
        activePlayer()?.seekTo(ms.toInt())
        position()?.let { positionCallback?.invoke(it) }
    }

    fun setVolume(value: Float) {
        volume = value
        mediaPlayer.setVolume(value, value)
    }

    fun setSpeedAndPitch(speed: Float, pitch: Float) {
        activePlayer()?.playbackParams = PlaybackParams().setSpeed(speed).setPitch(pitch)
    }

    /**
     * Moves the volume to `to`: over fadeMillis when fade is set, at once otherwise; onEnd gets
     * true when the fade ran to its end. A new fade cancels the one running.
     */
    fun fadeVolume(to: Float, fade: Boolean, onEnd: (Boolean) -> Unit) {
        fader?.stop()
        if (!fade) {
            setVolume(to)
            onEnd(true)
            return
        }
        fader = VolumeFader(VolumeFader.FadeOptions(volume, to, fadeMillis), { setVolume(it) }, onEnd)
            .also { it.start() }
    }

    /** Ends playback for good; the media player is released. */
    fun stop() {
        fader?.stop()
        pollTimer?.cancel()
        positionCallback = null
        if (prepared) {
            StopRadioPlayerJob(this, null).invokeSuspend(Unit)
        } else {
            mediaPlayer.release()
        }
    }

    companion object {
        const val FADE_MILLIS = 1000
    }
}
