/*
 * Triggers a refresh of the library's groove object when invoked.
 */
package app.ui.components

import app.navigation.ViewContext

class RefreshLibraryAction(val context: ViewContext) : () -> Unit {
    override fun invoke() { context.app.library.groove.refresh() }
}
