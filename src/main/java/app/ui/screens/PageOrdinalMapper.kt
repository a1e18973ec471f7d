package app.ui.screens

object PageOrdinalMapper : (VisibleTab) -> Int {
    /**
     * Depends on VisibleTab declaration order, and PageContentSwitch branches on the same ordinals.
     */
    override fun invoke(navPage: VisibleTab): Int = navPage.ordinal
}
