/*
 * Draws a vertical-dots icon, then calls the caller's content with the current flag from the
 * shared MutableState and a toggle built on that same state. Reading expanded.value here makes the
 * content recompose when the state changes, and remember gives the content one toggle instance
 * across recompositions.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ExpandableContent(
    private val content: @Composable (
        expanded: Boolean,
        onToggle: () -> Unit
    ) -> Unit,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
        val isExpanded = expanded.value
        val onToggle = remember { BooleanToggle(expanded) }
        content(isExpanded, onToggle)
    }
}
