package ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Passes the current value to onChange and then closes the dialog; a null value skips onChange but
 * the dialog still closes.
 */
class DismissAndApply (
    private val valueState: State<Float?>,
    private val onChange: (Float) -> Unit,
    private val showDialog: MutableState<Boolean>
) {

    operator fun invoke() {
        valueState.value?.let { value ->
            onChange(value)
        }
        showDialog.value = false
    }

}
