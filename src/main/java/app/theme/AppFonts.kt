/*
 * Keeps the selectable fonts in a map keyed by display name, with defaultFont also stored under
 * "Default".
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The fonts the user can choose, by name.
 */
object AppFonts {
    /**
     * fontFamily is a function, so each entry yields its FontFamily only when called.
     */
    class AppFont(val name: String, val fontFamily: () -> FontFamily)

    val defaultFont = AppFont("Default", ValueProvider(FontFamily.Default))

    /**
     * associateBy keys entries by name, so a lookup needs the exact name string.
     */
    val fonts = listOf(
        defaultFont,
        AppFont("SansSerif", ValueProvider(FontFamily.SansSerif)),
        AppFont("Serif", ValueProvider(FontFamily.Serif)),
        AppFont("Monospace", ValueProvider(FontFamily.Monospace)),
        AppFont("Cursive", ValueProvider(FontFamily.Cursive)),
    ).associateBy { it.name }
}
