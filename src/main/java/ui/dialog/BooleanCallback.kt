/*
 * Adapts a no-argument action to a Boolean callback and ignores the Boolean.
 */
package ui.dialog

class BooleanCallback(val onAction: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) =
        onAction()
}
