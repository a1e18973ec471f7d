package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import y.B0_2

internal class SearchDelayCoroutine(
	private val viewState: B0_2,
	private val index: Int,
) : suspend (CoroutineScope) -> Unit {

	/**
	 * Passes the stored index to viewState.f; the coroutine scope is unused.
	 */
	override suspend fun invoke(scope: CoroutineScope) {

		viewState.f(index)
	}
}
