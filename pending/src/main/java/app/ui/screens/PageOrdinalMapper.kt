package app.ui.screens

object PageOrdinalMapper : (NavPage) -> Int {
    /**
     * Depends on NavPage declaration order, and PageContentSwitch branches on the same ordinals.
     */
    override fun invoke(navPage: NavPage): Int = navPage.ordinal
}
