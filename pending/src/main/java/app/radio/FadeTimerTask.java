package app.radio;

import android.media.MediaPlayer;

import java.util.TimerTask;

public final class FadeTimerTask extends TimerTask {
    public final PlaybackController controller;
    public final boolean defaultFade;

    public FadeTimerTask(PlaybackController playbackController, boolean z) {
        this.controller = playbackController;
        this.defaultFade = z;
    }

    @Override
    public final void run() {
        boolean fadeOut;
        PlaybackController owner = this.controller;
        PlaybackState state = owner.state;
        // With no current state, the fade flag given at construction is used instead.
        if (state == null) {
            fadeOut = this.defaultFade;
        } else {
            fadeOut = state.fadeOut;
        }

        owner.cancelTimer();
        PlaybackListener listener = new PlaybackListener(owner, fadeOut);
        RadioPlayer radioPlayer = owner.radioPlayer;
        if (radioPlayer != null) {
            MediaPlayer player = radioPlayer.activePlayer();
            // Only fade out while something is actually playing.
            if (player != null && player.isPlaying()) {
                // Fades to silence; VolumeCallback receives the listener that carries the chosen
                // fade flag.
                radioPlayer.fadeVolume(0.0f, true, new VolumeCallback(radioPlayer, owner, listener));
            }
        }
    }
}
