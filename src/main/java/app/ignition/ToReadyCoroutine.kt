/*
 * Suspending callable that sets the view model's ready value to true and ignores the scope.
 */
package app.ignition

import kotlinx.coroutines.CoroutineScope

class ToReadyCoroutine(private val viewModel: IgnitionViewModel) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.ready.value = true
	}
}
