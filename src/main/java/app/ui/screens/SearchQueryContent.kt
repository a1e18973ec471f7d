/*
 * Trailing content for the search field that shows a clear button only while the typed terms are
 * non-empty. Its click handler, a ClearSearchAction, gets every shared search state, the job
 * holder and the scope.
 */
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
	private val terms: MutableState<String>,
	private val isSearching: MutableState<Boolean>,
	private val results: MutableState<ItemList?>,
	private val kind: MutableState<SearchKind>,
	private val host: ViewContext,
	private val searchJob: Ref.ObjectRef<Job?>,
	private val scope: CoroutineScope,
) {

	@Composable
	operator fun invoke() {

		// terms.value is read during composition, so the button appears or disappears as the text
		// changes.
		if (terms.value.isNotEmpty()) {
			IconButton(onClick = ClearSearchAction(
				results,
				terms,
				isSearching,
				kind,
				host,
				searchJob,
				scope
			), content = clearSearchIcon)
		}
	}
}
