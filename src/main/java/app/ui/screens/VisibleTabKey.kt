package app.ui.screens

/**
 * The lazy grid key of a page: its name, which a Bundle can hold.
 */
object VisibleTabKey : (VisibleTab) -> Any {
    override fun invoke(option: VisibleTab): Any = option.name
}
