package app.ui.screens

import app.navigation.ViewContext

class ThemeLabelContent(
    val container: ViewContext
) : (V.k_2, Int) -> Unit {
    override fun invoke(composer: V.k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // The text comes from the "Theme" key of the app strings, not from an Android
            // resource.
            val text: String = container.app.strings().json.getString("Theme")
            S.Y2_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
