/*
 * A shared one-argument function that ignores its argument and always returns null.
 */
package app.ui.screens

object NullResultFunction : (Any?) -> Any? {

    override fun invoke(it: Any?) = null
}
