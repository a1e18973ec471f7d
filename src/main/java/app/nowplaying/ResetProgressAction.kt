/*
 * Holds a progress and duration fixed at construction and, on each call, writes both back into
 * their states, restoring that snapshot.
 */
package app.nowplaying

import androidx.compose.runtime.MutableLongState

class ResetProgressAction(
    private val progressMs: Long,
    private val durationMs: Long,
    private val progressState: MutableLongState,
    private val durationState: MutableLongState
) : Function0<Unit> {

    override fun invoke() {
        progressState.longValue = progressMs
        durationState.longValue = durationMs
    }
}
