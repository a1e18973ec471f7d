package app.ui.screens

import androidx.compose.runtime.MutableState
import app.model.ItemList
import app.navigation.ViewContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class ClearSearchAction(
    private val query: MutableState<ItemList?>,
    private val valueState: MutableState<String>,
    private val active: MutableState<Boolean>,
    private val index: MutableState<SearchResult>,
    private val host: ViewContext,
    private val searchJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {

        // The item list is nulled first, so runSearch starts with no results.
        query.value = null
		// Reruns the search with no text, which finds nothing.
		TextDisplay.runSearch(searchJob, scope, valueState, active, host, query, index, "")
    }
}
