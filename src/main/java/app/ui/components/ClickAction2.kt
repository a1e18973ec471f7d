package app.ui.components

/**
 * Each invoke calls onClick exactly once, with no checks and no changes to its result.
 */
class ClickAction2(
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {

        onClick()
    }
}
