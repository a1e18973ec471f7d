/*
 * When invoked, calls the wrapped callback with false.
 */
package app.ui.components

class DismissRequestAction(
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss(false)
    }
}
