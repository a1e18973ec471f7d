package ui.dialog

import androidx.compose.runtime.MutableState

/**
 * Reports the option's key first, then resets expanded to false.
 */
internal fun <T> SelectOptionAction(
    onSelect: (T) -> Unit,
    option: Map.Entry<T, String>,
    expanded: MutableState<Boolean>,
) = {
    onSelect(option.key)
    expanded.value = false
}
