package app.ui.screens

/**
 * onClick toggles expandedMap[title], and ExpandableCardContent renders the inner content.
 */
class FolderItemContent(
    val expandedMap: f0.w_2<String, Boolean>,
    val title: String
) : (C.c_2, V.k_2, Int) -> Unit {
    override fun invoke(scope: C.c_2, composer: V.k_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.t()) {
            composer.w()
        } else {
            val shape = H.f_2.a(8f)
            val spacing = 4f
            val elevation = S.v_2.b(spacing, 62)
            val modifier = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.foundation.layout.g_2.c(h0.h_2.a_2.b, 1.0f),
                0.0f,
                spacing,
                1
            )
            composer.J(-381158893)
            // The action is rebuilt only when title changes. A different expandedMap with the same
            // title keeps the old action.
            val titleChanged = composer.I(title)
            var onExpand: Any? = composer.f()
            if (titleChanged || onExpand === V.k_2.a_2.a) {
                onExpand = ToggleItemExpansionAction(expandedMap, title)
                composer.C(onExpand)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = onExpand as () -> Unit
            composer.A()
            S.z_2.a(
                androidx.compose.foundation.c_2.c(modifier, onClick),
                shape,
                null,
                elevation,
                null,
                d0.b_2.c(800256634, ExpandableCardContent(expandedMap, title), composer),
                composer,
                196608,
                20
            )
        }
    }
}
