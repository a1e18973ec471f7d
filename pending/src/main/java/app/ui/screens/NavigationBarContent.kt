package app.ui.screens

import app.navigation.ViewContext

/**
 * Emits one item per entry of visiblePages, in the set's iteration order, and marks the item equal
 * to currentPage.
 */
class NavigationBarContent(
    val expanded: V.t0_2<Boolean>,
    val visiblePages: V.x1_2<Set<NavPage>>,
    val currentPage: V.x1_2<NavPage>,
    val visibility: V.x1_2<NavVisibility>,
    val container: ViewContext
) : (B.u0_2, V.k_2, Int) -> Unit {
    override fun invoke(scope: B.u0_2, composer: V.k_2, changed: Int) {
        var dirty = changed
        // dirty only changes when bits 1-3 of changed are all clear. It then gains 4 or 2 from
        // composer.I(scope).
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.I(scope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.t()) {
            composer.w()
        } else {
            val modifier = h0.h_2.a_2.b
            val spacing = 2f
            scheduling.S_2.d(androidx.compose.foundation.layout.g_2.n(modifier, spacing), composer)
            composer.J(-7068994)
            visiblePages.value.map { page ->
                val bool: Boolean = currentPage.value == page
                val label: String = page.label(container)
                // True only for ALWAYS_VISIBLE. Every other visibility passes false, including
                // modes that still show a label.
                val selectable: Boolean = visibility.value == NavVisibility.ALWAYS_VISIBLE
                val currentVisibility = visibility.value
                composer.J(-7068105)
                // No label slot at all when the labels are hidden.
                val test = if (currentVisibility == NavVisibility.INVISIBLE) null
                else d0.b_2.c(491894781, NavLabelContent(label), composer)
                composer.A()
                // The scope bits of dirty are forwarded unchanged, with 0xc00 added.
                S.g1_2.b(
                    scope,
                    bool,
                    NavItemClickAction(bool, container, page, expanded),
                    d0.b_2.c(386768161, NavIconContent(bool, page, label), composer),
                    null,
                    false,
                    test,
                    selectable,
                    null,
                    null,
                    composer,
                    (dirty and 0xe) or 0xc00,
                    408
                )
                Unit
            }
            composer.A()
            scheduling.S_2.d(androidx.compose.foundation.layout.g_2.n(modifier, spacing), composer)
        }
    }
}
