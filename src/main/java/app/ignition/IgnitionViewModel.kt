package app.ignition

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the splash state: false until ToReadyCoroutine sets it.
 */
class IgnitionViewModel : ViewModel() {
    val ready = MutableStateFlow(false)
}
