/*
 * Moves a volume between two levels over a set time on a background Timer, reporting each
 * intermediate level through onProgress and the outcome once through onFinished. start schedules
 * the ticks, and either the last tick or stop ends the fade through finish, which cancels the
 * timer. FadeOptions carries the levels, the duration and a fixed 50 ms tick interval.
 */
package app.radio;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VolumeFader {
    public Timer timer;
    /**
     * Guards finish so onFinished is called at most once per start; it is false before start, so
     * calling stop then does nothing.
     */
    public boolean running;

    public final Function1<Boolean, Unit> onFinished;

    public final Function1<Float, Unit> onProgress;

    public final FadeOptions options;

    public VolumeFader(FadeOptions options, Function1<Float, Unit> onProgress, Function1<Boolean, Unit> onFinished) {

        this.options = options;
        this.onProgress = onProgress;
        this.onFinished = onFinished;
    }

    /**
     * Every interval ms moves the volume from `from` towards `to` in a straight line and reports it;
     * after duration ms reports `to` and finishes with true.
     */
    public void start() {
        // Number of ticks: 1000 ms gives 1000 / 50 = 20 ticks, while a duration under 50 ms gives
        // 0, raised to 1 so the fade ends on the first tick.
        final int steps = Math.max(1, options.duration / options.interval);
        running = true;
        timer = new Timer();
        // The first tick runs one interval after start, and ticks run on the Timer's thread, so
        // both callbacks are invoked there.
        timer.scheduleAtFixedRate(new TimerTask() {
            int step = 0;

            @Override
            public void run() {
                step++;
                // Fraction done, capped at 1; fading 1.0 to 0.0 over 20 ticks reports 0.95 first,
                // then 0.9, down to 0.0.
                float done = Math.min(1f, (float) step / steps);
                onProgress.invoke(options.from + (options.to - options.from) * done);
                if (done >= 1f) {
                    finish(true);
                }
            }
        }, options.interval, options.interval);
    }

    /** Cancels a running fade; it finishes with false. */
    public void stop() {
        finish(false);
    }

    /**
     * Synchronized with the running check so a final tick and a concurrent stop cannot both
     * report.
     */
    private synchronized void finish(boolean completed) {
        if (!running) {
            return;
        }
        running = false;
        timer.cancel();
        onFinished.invoke(completed);
    }


    public static final class FadeOptions {
        public final float from;

        public final float to;

        public final int duration;

        public final int interval;


        public FadeOptions(float from, float to, int duration) {
            this.from = from;
            this.to = to;
            this.duration = duration;

            this.interval = 50;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FadeOptions)) {
                return false;
            }
            FadeOptions options = (FadeOptions) other;
            if (Float.compare(this.from, options.from) != 0) {
                return false;
            }
            if (Float.compare(this.to, options.to) != 0) {
                return false;
            }
            if (this.duration != options.duration) {
                return false;
            }
            if (this.interval != options.interval) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            float f = this.from;
            int result = (Float.hashCode(f) * 31) + Float.hashCode(this.to);
            return (((result * 31) + Integer.hashCode(this.duration)) * 31) + Integer.hashCode(this.interval);
        }

        @Override
        public String toString() {
            return "Options(from=" + this.from + ", to=" + this.to + ", duration=" + this.duration + ", interval=" + this.interval + ")";
        }
    }
}
