package ui.dialog

/**
 * checked is the switch state captured when this callback was created.
 */
class InvertedBooleanCallback(private val callback: (Boolean) -> Unit, private val checked: Boolean) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        // The reported value is ignored; the opposite of the current state is passed on
        callback(!checked)
    }
}
