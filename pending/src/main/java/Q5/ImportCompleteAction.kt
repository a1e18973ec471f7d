package Q5

import H5.BrowseItem
import K5.pushScreen
import N5.ViewContext

internal class ImportCompleteAction(
    private val onDone: () -> Unit,
    private val context: ViewContext,
    private val item: BrowseItem
) : () -> Unit {
    /**
     * Runs onDone first, then pushes the item's screen one level deeper than the current back
     * stack.
     */
    override fun invoke() {
        onDone()
        pushScreen(
            context.app.navigation.backStack,
            screenFor(item, context),
            context.app.navigation.backStack.depth + 1,
            null,
            4
        )
    }
}
