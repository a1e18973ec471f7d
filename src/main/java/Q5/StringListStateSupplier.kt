/*
 * Returns a fresh copy of the list held in state on each call.
 */
package Q5

import androidx.compose.runtime.State

class StringListStateSupplier(private val list: State<List<String>>) : () -> Collection<String> {
    override fun invoke() = list.value.toList()
}
