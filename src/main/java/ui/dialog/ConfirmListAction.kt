/*
 * Confirm callback that always reports null rather than a list.
 */
package ui.dialog

class ConfirmListAction(private val onConfirm: (List<String>?) -> Unit) : () -> Unit {
    override operator fun invoke() {
        onConfirm(null)
    }
}
