package app.radio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.playlist.Song
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The media session of the player: media buttons, the lock screen and Bluetooth controls reach
 * the controller through RadioMediaCallback; update() shows the current song and state.
 */
class RadioSession(val controller: PlaybackController) {
    val mediaSession = MediaSessionCompat(controller.app.getAppContext(), "LanraLia").also {
        it.setCallback(RadioMediaCallback(this))
        it.isActive = true
    }

    /** Runs a player action named as the notification and media buttons name it. */
    fun sendAction(action: String) {
        when (action) {
            ACTION_PLAY_PAUSE -> controller.togglePlayPause()
            ACTION_NEXT -> controller.skipNext()
            ACTION_PREVIOUS -> controller.skipPrevious()
            ACTION_STOP -> controller.stop()
        }
    }

    /** Shows song and the player's state; the cover (artwork, read from artworkUri) comes with updateAsync. */
    fun update(song: Song, artwork: Bitmap? = null, artworkUri: String? = null) {
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, artwork)
                .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, artworkUri)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artists.joinToString())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.album)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, song.duration)
                .build()
        )
        val playing = controller.isPlaying.value
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(
                    if (playing) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                    controller.progress.value.played,
                    if (playing) controller.speed.value else 0f,
                )
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_FAST_FORWARD or
                        PlaybackStateCompat.ACTION_REWIND
                )
                .build()
        )
    }

    /** The cover at uri, read off the main thread; null when there is none. */
    private suspend fun loadArtwork(uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { controller.app.getAppContext().contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
    }

    fun release() {
        mediaSession.isActive = false
        mediaSession.release()
    }

    companion object {
        /**
         * Shows the current song with its cover: reads the cover (the one suspension), then sets
         * the metadata. The state machine that UpdateAsyncContinuation resumes; a coroutine calls
         * it as suspendCoroutineUninterceptedOrReturn { updateAsync(session, it) }.
         */
        @JvmStatic
        fun updateAsync(session: RadioSession, continuation: Continuation<*>): Any? {
            @Suppress("UNCHECKED_CAST")
            val frame = (continuation as? UpdateAsyncContinuation)?.takeIf { it.state and Int.MIN_VALUE != 0 }
                ?.also { it.state -= Int.MIN_VALUE }
                ?: UpdateAsyncContinuation(session, continuation as Continuation<Any?>)
            if (frame.state == 0) {
                val song = session.controller.currentSong() ?: return Unit
                frame.session = session
                frame.song = song
                frame.artworkUri = Uri.withAppendedPath(song.uri, "albumart")
                frame.artworkUriString = frame.artworkUri.toString()
                frame.state = 1
                val load: suspend () -> Bitmap? = { session.loadArtwork(frame.artworkUri) }
                @Suppress("UNCHECKED_CAST")
                frame.result = load.startCoroutineUninterceptedOrReturn(frame as Continuation<Bitmap?>)
                if (frame.result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            frame.session.update(frame.song, frame.result as? Bitmap, frame.artworkUriString)
            return Unit
        }

        const val ACTION_PLAY_PAUSE = "2131820573_play_pause"
        const val ACTION_NEXT = "2131820573_next"
        const val ACTION_PREVIOUS = "2131820573_previous"
        const val ACTION_STOP = "2131820573_stop"
    }
}
