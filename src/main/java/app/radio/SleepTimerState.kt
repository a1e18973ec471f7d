package app.radio

import java.util.Timer

/** A running sleep timer: its length, when it ends, its timer and whether it stops (not pauses) at the end. */
data class SleepTimerState(
    val durationMillis: Long,
    val endUtcMillis: Long,
    val timer: Timer,
    val stopOnEnd: Boolean,
)
