package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Reports the option's key first, then resets selectedKey to false.
 */
internal fun <T> ClearSelectionAction(
    onClear: (T) -> Unit,
    option: Map.Entry<T, String>,
    selectedKey: MutableState<Boolean>,
) = {
    onClear(option.key)
    selectedKey.value = false
}
