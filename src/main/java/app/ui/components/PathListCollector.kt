/*
 * Collects path lists from a flow: each list goes to the path-change callback first, then the
 * breadcrumb scroll moves to its end.
 */
package app.ui.components

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector

class PathListCollector(
    private val onPathChange: (List<String>) -> Unit,
    private val listState: ScrollState
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        onPathChange(value)
        // scrollTo clamps its target to the scroll range, so Int.MAX_VALUE lands on the far end.
        listState.scrollTo(Int.MAX_VALUE)
    }
}
