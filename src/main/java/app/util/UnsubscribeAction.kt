/*
 * Invoking it removes the stored subscriber from its source's subscribers.
 */
package app.util

class UnsubscribeAction(
    private val source: Observable<Any>,
    private val subscriber: (Any) -> Unit
) : () -> Unit {
  override operator fun invoke() {
    source.subscribers.remove(subscriber)
  }
}
