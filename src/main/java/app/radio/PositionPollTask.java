/*
 * Timer task that on each run reads the player's current position and hands it to the player's
 * position callback, skipping the run when either is null.
 */
package app.radio;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionPollTask extends TimerTask {
    public final RadioPlayer player;

    public PositionPollTask(RadioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        PlaybackPosition position = player.position();
        if (position != null) {
            Function1<PlaybackPosition, Unit> callback = player.getPositionCallback();
            if (callback != null) {
                callback.invoke(position);
            }
        }
    }
}
