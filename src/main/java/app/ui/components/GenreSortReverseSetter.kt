package app.ui.components

import app.navigation.ViewContext

/** Saves the genres page's reverse flag. */
class GenreSortReverseSetter(private val context: ViewContext) : (Boolean) -> Unit {
    override fun invoke(reverse: Boolean) {
        context.app.settings.genreSortReverse.value = reverse
    }
}
