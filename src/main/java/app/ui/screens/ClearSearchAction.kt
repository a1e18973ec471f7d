/*
 * A click handler that clears the shown search results, then reruns the library search with empty
 * text. It passes along the shared terms, kind, searching flag, job holder and scope.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.model.ItemList
import app.navigation.ViewContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class ClearSearchAction(
    private val results: MutableState<ItemList?>,
    private val terms: MutableState<String>,
    private val isSearching: MutableState<Boolean>,
    private val kind: MutableState<SearchKind>,
    private val host: ViewContext,
    private val searchJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {

        // Set to null first, so the old results are gone before the new search starts.
        results.value = null
		// Reruns the search with no text, which finds nothing.
		LibrarySearch.runSearch(searchJob, scope, terms, isSearching, host, results, kind, "")
    }
}
