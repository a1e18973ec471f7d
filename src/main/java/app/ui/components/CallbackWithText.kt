/*
 * Binds a fixed text to a String callback and exposes the pair as a no-argument function.
 */
package app.ui.components

class CallbackWithText(
    private val text: String,
    private val callback: (String) -> Unit
) : () -> Unit {
    override fun invoke() = callback(text)
}
