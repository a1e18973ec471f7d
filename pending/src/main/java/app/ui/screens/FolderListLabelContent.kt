package app.ui.screens

import app.navigation.ViewContext

class FolderListLabelContent(
    val container: ViewContext
) : (V.k_2, Int) -> Unit {
    override fun invoke(composer: V.k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // The text is looked up under "WhitelistFolders" in the app strings, so renaming that
            // key changes this label.
            val text: String = container.app.strings().json.getString("WhitelistFolders")
            S.Y2_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
