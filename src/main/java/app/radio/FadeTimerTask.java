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
        SleepTimerState state = owner.getSleepTimer();
        // With no current state, the fade flag given at construction is used instead.
        if (state == null) {
            fadeOut = this.defaultFade;
        } else {
            fadeOut = state.getStopOnEnd();
        }

        owner.clearTimer();
        PlaybackListener listener = new PlaybackListener(owner, fadeOut);
        RadioPlayer radioPlayer = owner.getRadioPlayer();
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
