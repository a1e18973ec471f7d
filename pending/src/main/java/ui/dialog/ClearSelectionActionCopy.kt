package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Same steps as ClearSelectionAction; OptionCardContent uses this one for its radio.
 */
internal fun ClearSelectionActionCopy(
    onClear: (Any?) -> Unit,
    option: Map.Entry<Any?, String>,
    selectedKey: MutableState<Boolean>,
) = {
    onClear(option.key)
    selectedKey.value = false
}
