package app.ui.screens

object PageOrdinalMapper : (VisibleTab) -> Int {
    /**
     * Depends on VisibleTab declaration order, and PageContentSwitch branches on the same ordinals.
     */
    override fun invoke(tab: VisibleTab): Int = tab.ordinal
}
