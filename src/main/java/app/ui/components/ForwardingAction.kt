/*
 * Wraps a callback so each invoke runs onClick once.
 */
package app.ui.components

class ForwardingAction(
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {

        onClick()
    }
}
