/*
 * Adds the typed text to the list when it is non-empty and, unless duplicates are allowed, not
 * already present, then always closes the dialog.
 */
package ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Action to add a new entry to the list.
 */
class AddEntryAction(
    private val allowDuplicates: Boolean,
    private val entries: SnapshotStateList<String>,
    private val inputText: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (inputText.value.isNotEmpty()) {
            if (allowDuplicates || !entries.contains(inputText.value)) {
                entries.add(inputText.value)
            }
        }
        // The dialog closes even when nothing was added, including for empty input.
        showDialog.value = false
    }
}
