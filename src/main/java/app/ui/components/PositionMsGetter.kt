/*
 * Returns the current value of a position State on each call.
 */
package app.ui.components

import androidx.compose.runtime.State

class PositionMsGetter(
    private val position: State<Long>
) : Function0<Long> {
    override fun invoke(): Long {
        return position.value
    }
}
