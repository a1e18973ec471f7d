package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Same steps as ClearSelectionAction; OptionCardContent uses this one for its radio.
 */
internal fun <T> ClearSelectionActionCopy(
    onClear: (T) -> Unit,
    option: Map.Entry<T, String>,
    selectedKey: MutableState<Boolean>,
) = {
    onClear(option.key)
    selectedKey.value = false
}
