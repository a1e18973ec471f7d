package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Same steps as SelectOptionAction; OptionCardContent uses this one for its radio.
 */
internal fun <T> SelectOptionRadioAction(
    onSelect: (T) -> Unit,
    option: Map.Entry<T, String>,
    expanded: MutableState<Boolean>,
) = {
    onSelect(option.key)
    expanded.value = false
}
