/*
 * On invocation, passes the state's current list to onSubmit.
 */
package ui.dialog

import androidx.compose.runtime.State

class ListSubmitAction(
    private val onSubmit: (List<String>) -> Unit,
    private val itemsState: State<List<String>>,
) : () -> Unit {
    override operator fun invoke() {
        // Reads the value at click time, so later edits are included.
        onSubmit(itemsState.value)
    }
}
