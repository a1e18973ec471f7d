package app.ui.screens

import app.navigation.ViewContext

class SettingsRouteContent(
    val container: ViewContext
) : (w.l_2, b2.g_2, V.k_2, Int) -> Unit {
    /**
     * Ignores scope, entry and changed, and always renders SearchView, passing 8.
     */
    override fun invoke(scope: w.l_2, entry: b2.g_2, composer: V.k_2, changed: Int) {
        SearchView(container, composer, 8)
    }
}
