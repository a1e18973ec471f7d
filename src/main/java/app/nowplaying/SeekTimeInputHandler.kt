package app.nowplaying

import androidx.compose.runtime.MutableLongState

class SeekTimeInputHandler(
    val positionState: MutableLongState,
) : (String) -> Unit {
    // Input that is not a number is taken as 0.
    override fun invoke(it: String) {
        val position = it.toLongOrNull() ?: 0L
        // The parsed value is stored without clamping, so negative numbers pass through.
        positionState.longValue = position
    }
}
