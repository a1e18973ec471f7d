/*
 * Each call returns a new mutable boolean state, starting false.
 */
package Q5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object TipSeenStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
