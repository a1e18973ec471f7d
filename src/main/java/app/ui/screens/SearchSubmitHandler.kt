/*
 * Turns a submitted search query into a call to LibrarySearch.runSearch, passing the screen's
 * search state, the shared job reference and the coroutine scope.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext
import app.model.ItemList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SearchSubmitHandler(
    private val terms: MutableState<String>,
    private val isSearching: MutableState<Boolean>,
    private val results: MutableState<ItemList?>,
    private val kind: MutableState<SearchKind>,
    private val viewModel: ViewContext,
    private val searchJob: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
) : (String) -> Unit {
    override fun invoke(query: String) {
        LibrarySearch.runSearch(
            searchJob,
            coroutineScope,
            terms,
            isSearching,
            viewModel,
            results,
            kind,
            query
        )
    }
}
