package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.ItemList
import app.navigation.ViewContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class SearchQueryContent(
	private val query: MutableState<String>,
	private val active: MutableState<Boolean>,
	private val items: MutableState<ItemList?>,
	private val index: MutableState<SearchResult>,
	private val host: ViewContext,
	private val searchJob: Ref.ObjectRef<Job?>,
	private val scope: CoroutineScope,
) {

	@Composable
	operator fun invoke() {

		// The button is drawn only while the query holds text, so an empty query shows no action.
		if (query.value.isNotEmpty()) {
			// A new handler is built on each recomposition, sharing the same state holders and job
			// reference.
			IconButton(onClick = ClearSearchAction(
				items,
				query,
				active,
				index,
				host,
				searchJob,
				scope
			), content = searchBarColors)
		}
	}
}
