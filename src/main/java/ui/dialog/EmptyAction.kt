/*
 * Shared no-op action, used as the default click handler.
 */
package ui.dialog

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
