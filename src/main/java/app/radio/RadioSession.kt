package app.radio

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.playlist.Song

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

    fun update(song: Song) {
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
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

    fun release() {
        mediaSession.isActive = false
        mediaSession.release()
    }

    companion object {
        const val ACTION_PLAY_PAUSE = "2131820573_play_pause"
        const val ACTION_NEXT = "2131820573_next"
        const val ACTION_PREVIOUS = "2131820573_previous"
        const val ACTION_STOP = "2131820573_stop"
    }
}
