package app.ui.screens

class FolderCheckboxContent(
    val selectedSet: f0.u_2<Int>,
    val folderIndex: Int
) : (V.k_2, Int) -> Unit {
    override fun invoke(composer: V.k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // Membership of folderIndex in selectedSet is read again on every run, so it tracks
            // later adds and removes.
            val isSelected: Boolean = selectedSet.contains(folderIndex)
            composer.J(-565441852)
            // The toggle action is rebuilt only when folderIndex changes or nothing is remembered
            // yet. Passing in a different selectedSet alone keeps the old action.
            val indexChanged = composer.h(folderIndex)
            var onSelect: Any? = composer.f()
            if (indexChanged || onSelect === V.k_2.a_2.a) {
                onSelect = ToggleSelectionAction(selectedSet, folderIndex)
                composer.C(onSelect)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = onSelect as (Boolean) -> Unit
            composer.A()
            val modifier = h0.h_2.a_2.b
            S.D_2.a(
                isSelected,
                onCheckedChange,
                androidx.compose.foundation.layout.e_2.d(-4f, 0.0f, 2),
                false,
                null,
                null,
                composer,
                384,
                56
            )
            scheduling.S_2.d(androidx.compose.foundation.layout.g_2.n(modifier, 8f), composer)
        }
    }
}
