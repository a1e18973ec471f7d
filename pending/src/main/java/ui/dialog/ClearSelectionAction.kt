package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Reports the option's key first, then resets selectedKey to false.
 */
internal fun ClearSelectionAction(
    onClear: (Any?) -> Unit,
    option: Map.Entry<Any?, String>,
    selectedKey: MutableState<Boolean>,
) = {
    onClear(option.key)
    selectedKey.value = false
}
