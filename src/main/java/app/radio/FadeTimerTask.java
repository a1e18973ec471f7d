package app.radio;

import android.media.MediaPlayer;

import java.util.TimerTask;

public final class FadeTimerTask extends TimerTask {
    public final PlaybackController controller;
    public final boolean stopOnEnd;

    public FadeTimerTask(PlaybackController playbackController, boolean stopOnEnd) {
        this.controller = playbackController;
        this.stopOnEnd = stopOnEnd;
    }

    @Override
    public final void run() {
        boolean quit;
        SleepTimerState state = controller.getSleepTimer();
        // With no current state, the stop-on-end flag given at construction is used instead.
        if (state == null) {
            quit = this.stopOnEnd;
        } else {
            quit = state.getStopOnEnd();
        }

        controller.clearTimer();
        PlaybackListener listener = new PlaybackListener(controller, quit);
        RadioPlayer radioPlayer = controller.getRadioPlayer();
        if (radioPlayer != null) {
            MediaPlayer player = radioPlayer.activePlayer();
            // Only fade out while something is actually playing.
            if (player != null && player.isPlaying()) {
                // Fades to silence; VolumeCallback receives the listener that carries the chosen
                // stop-on-end flag.
                radioPlayer.fadeVolume(0.0f, true, new VolumeCallback(radioPlayer, controller, listener));
            }
        }
    }
}
