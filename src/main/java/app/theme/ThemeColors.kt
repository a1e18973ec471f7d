package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * The neutral colours of the themes and the colour math that mixes the accent into them.
 */
object ThemeColors {
    val onAccent = Color.White
    val lightBackground = AccentColors.neutral50
    val lightSurface = AccentColors.neutral100
    val lightSurfaceVariant = AccentColors.neutral200
    val darkBackground = AccentColors.neutral900
    val darkSurface = AccentColors.neutral800
    val darkSurfaceVariant = AccentColors.neutral800
    val blackBackground = Color.Black

    /** Mixes [fraction] of [accent] into [base]. */
    fun blend(fraction: Float, base: Color, accent: Color): Color = lerp(base, accent, fraction)

    /** A negative [amount] moves the colour towards black, a positive one towards white. */
    fun shade(color: Color, amount: Float): Color =
        if (amount < 0) lerp(color, Color.Black, -amount) else lerp(color, Color.White, amount)

    fun darken(color: Color): Color = shade(color, -0.5f)
}
