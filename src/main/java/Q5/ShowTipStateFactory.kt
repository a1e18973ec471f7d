package Q5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShowTipStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Each call makes a separate state starting false, independent of TipSeenStateFactory.
        return mutableStateOf(false)
    }
}
