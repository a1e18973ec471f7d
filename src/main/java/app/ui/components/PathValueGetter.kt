/*
 * Reads the current value of a path-segment state, as a function that snapshotFlow can observe.
 */
package app.ui.components

import androidx.compose.runtime.State

class PathValueGetter(private val folders: State<List<String>>) : () -> List<String> {
    override operator fun invoke(): List<String> {
        return folders.value
    }
}
