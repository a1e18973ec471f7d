package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToItemCoroutine(
	private val viewState: LazyListState,
	private val index: Int,
) : suspend (CoroutineScope) -> Unit {

	/**
	 * Scrolls viewState to the stored index; the coroutine scope is unused.
	 */
	override suspend fun invoke(scope: CoroutineScope) {

		viewState.scrollToItem(index)
	}
}
