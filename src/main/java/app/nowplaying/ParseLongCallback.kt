/*
 * Parses text into a long state; empty, non-numeric or overflowing text stores 0.
 */
package app.nowplaying

import androidx.compose.runtime.MutableLongState

class ParseLongCallback(
    private val durationState: MutableLongState
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        durationState.longValue = value.toLongOrNull() ?: 0L
    }
}
