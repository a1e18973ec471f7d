package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext
import app.model.ItemList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Adapts search to a (String) -> Unit callback. searchJob is a shared holder, so every submit goes
 * through the same job reference.
 */
class SearchSubmitHandler(
    private val selectedState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val listState: MutableState<ItemList?>,
    private val playlistsState: MutableState<SearchResult>,
    private val viewModel: ViewContext,
    private val searchJob: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
) : (String) -> Unit {
    override fun invoke(query: String) {
        TextDisplay.runSearch(
            searchJob,
            coroutineScope,
            selectedState,
            expandedState,
            viewModel,
            listState,
            playlistsState,
            query
        )
    }
}
