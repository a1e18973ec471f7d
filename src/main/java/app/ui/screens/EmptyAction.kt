/*
 * A shared no-argument callback that does nothing, for places that require a handler.
 */
package app.ui.screens

object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
