/*
 * Maps each accent hue to a fixed colour and turns a stored hue name back into a hue, falling back
 * to Purple through defaultColor when the name does not match.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AccentColors {

    val redValue = Color(0xFFEF4444)
    val neutral50 = Color(0xFFFAFAFA)
    val neutral100 = Color(0xFFF5F5F5)
    val neutral200 = Color(0xFFE5E5E5)
    val neutral800 = Color(0xFF262626)
    val neutral900 = Color(0xFF171717)

    val defaultColor = ColorHue.Purple

    /**
     * AppTheme looks up the resolved hue here with a non-null assertion, so a hue that has no
     * entry in this map would throw there.
     */
    val colorMap = mapOf(
        ColorHue.Red to redValue,
        ColorHue.Orange to Color(0xFFF97316),
        ColorHue.Amber to Color(0xFFF59E0B),
        ColorHue.Yellow to Color(0xFFEAB308),
        ColorHue.Lime to Color(0xFF84CC16),
        ColorHue.Green to Color(0xFF22C55E),
        ColorHue.Emerald to Color(0xFF10B981),
        ColorHue.Teal to Color(0xFF14B8A6),
        ColorHue.Cyan to Color(0xFF06B6D4),
        ColorHue.Sky to Color(0xFF0EA5E9),
        ColorHue.Blue to Color(0xFF3B82F6),
        ColorHue.Indigo to Color(0xFF6366F1),
        ColorHue.Violet to Color(0xFF8B5CF6),
        defaultColor to Color(0xFFA855F7),
        ColorHue.Fuchsia to Color(0xFFD946EF),
        ColorHue.Pink to Color(0xFFEC4899),
        ColorHue.Rose to Color(0xFFF43F5E),
    )

    /**
     * Matches the exact, case-sensitive enum name, so "Teal" gives Teal, while "teal", an empty
     * string or an unknown name gives defaultColor.
     */
    fun fromName(name: String): ColorHue = ColorHue.entries.find { it.name == name } ?: defaultColor
}
