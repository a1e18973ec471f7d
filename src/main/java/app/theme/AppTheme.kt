/*
 * Builds a Material 3 theme from user settings that are read as Compose state, so changing any of
 * them recomposes the theme. The theme mode and the system dark setting choose a light, dark or
 * black style. That style then picks either a wallpaper-based dynamic scheme or a scheme built
 * from the stored accent colour. The code then paints the status bar, takes the text direction
 * from the active translation and the font from the stored font name. Last, it wraps the content
 * in MaterialTheme with density and font scale multiplied by the user's factors.
 */
package app.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import app.navigation.ViewContext

/**
 * Applies the user's theme, accent colour, font, text direction and scaling to [content].
 */
@Composable
fun AppTheme(
    context: ViewContext,
    content: @Composable () -> Unit,
) {
    val app = context.app
    val settings = app.settings
    // Each collectAsState subscribes this composable to one settings flow, and a new value
    // recomposes and rebuilds the scheme and typography.
    val theme by settings.themeMode.collectAsState()
    val dynamicColors by settings.useMaterialYou.collectAsState()
    val accentName by settings.accentColor.collectAsState()
    val fontName by settings.font.collectAsState()
    val fontScale by settings.fontScale.collectAsState()
    val displayScale by settings.contentScale.collectAsState()
    // This style drives three things: the choice of light or dark scheme in both branches, the
    // black variants, and whether the status bar icons are dark.
    val baseSystemBarStyle = theme.systemBarStyle(isSystemInDarkTheme = isSystemInDarkTheme())

    // Dynamic colour needs API 31 (S), so on older devices the Material You setting is ignored and
    // the accent-based branch is used.
    val colorScheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && dynamicColors) {
        val localContext = LocalContext.current
        when (baseSystemBarStyle) {
            SystemBarStyle.LIGHT -> dynamicLightColorScheme(localContext)
            SystemBarStyle.DARK -> dynamicDarkColorScheme(localContext)
            // Black background with darkened containers and surfaces
            SystemBarStyle.BLACK -> dynamicDarkColorScheme(localContext).let {
                // copy keeps every other dynamic role as the system produced it; only the listed
                // containers and surfaces go through darken, and the background is replaced by the
                // fixed black colour.
                it.copy(
                    primaryContainer = ThemeColors.darken(it.primaryContainer),
                    secondaryContainer = ThemeColors.darken(it.secondaryContainer),
                    tertiaryContainer = ThemeColors.darken(it.tertiaryContainer),
                    surface = ThemeColors.darken(it.surface),
                    surfaceDim = ThemeColors.darken(it.surfaceDim),
                    surfaceContainerLowest = ThemeColors.darken(it.surfaceContainerLowest),
                    surfaceContainerHigh = ThemeColors.darken(it.surfaceContainerHigh),
                    surfaceContainerHighest = ThemeColors.darken(it.surfaceContainerHighest),
                    surfaceContainerLow = ThemeColors.darken(it.surfaceContainerLow),
                    surfaceVariant = ThemeColors.darken(it.surfaceVariant),
                    surfaceTint = ThemeColors.darken(it.surfaceTint),
                    background = ThemeColors.blackBackground,
                )
            }
        }
    } else {
        // fromName never returns null, but the map lookup can, and the assertion throws if the
        // resolved hue is missing from colorMap.
        val accent = AccentColors.colorMap[AccentColors.fromName(accentName)]!!
        when (baseSystemBarStyle) {
            // Every primary, secondary and tertiary role and its container uses the same accent.
            // Background and surfaces are blended with the accent at small weights (0.03 and
            // 0.02). Text colours come from shading the accent by negative amounts.
            SystemBarStyle.LIGHT -> lightColorScheme(
                primary = accent,
                onPrimary = ThemeColors.onAccent,
                primaryContainer = accent,
                onPrimaryContainer = ThemeColors.onAccent,
                secondary = accent,
                onSecondary = ThemeColors.onAccent,
                secondaryContainer = accent,
                onSecondaryContainer = ThemeColors.onAccent,
                tertiary = accent,
                onTertiary = ThemeColors.onAccent,
                tertiaryContainer = accent,
                onTertiaryContainer = ThemeColors.onAccent,
                background = ThemeColors.blend(0.03f, ThemeColors.lightBackground, accent),
                onBackground = ThemeColors.shade(accent, -0.5f),
                surface = ThemeColors.blend(0.02f, ThemeColors.lightSurface, accent),
                onSurface = ThemeColors.shade(accent, -0.5f),
                surfaceVariant = ThemeColors.blend(0.02f, ThemeColors.lightSurfaceVariant, accent),
                onSurfaceVariant = ThemeColors.shade(accent, -0.45f),
            )
            // Unlike light, the on-colours for primary, secondary and tertiary use stronger shades
            // in turn (-0.3, -0.4, -0.5), and text on backgrounds and surfaces uses onAccent.
            SystemBarStyle.DARK -> darkColorScheme(
                primary = accent,
                onPrimary = ThemeColors.shade(accent, -0.3f),
                primaryContainer = accent,
                onPrimaryContainer = ThemeColors.onAccent,
                secondary = accent,
                onSecondary = ThemeColors.shade(accent, -0.4f),
                secondaryContainer = accent,
                onSecondaryContainer = ThemeColors.onAccent,
                tertiary = accent,
                onTertiary = ThemeColors.shade(accent, -0.5f),
                tertiaryContainer = accent,
                onTertiaryContainer = ThemeColors.onAccent,
                background = ThemeColors.blend(0.03f, ThemeColors.darkBackground, accent),
                onBackground = ThemeColors.onAccent,
                surface = ThemeColors.blend(0.02f, ThemeColors.darkSurface, accent),
                onSurface = ThemeColors.onAccent,
                surfaceVariant = ThemeColors.blend(0.01f, ThemeColors.darkSurfaceVariant, accent),
                onSurfaceVariant = ThemeColors.onAccent,
            )
            // Same accent roles as dark, but the background is the fixed black, and the surfaces
            // are blended from black with larger accent weights (0.05, 0.06) than the dark scheme
            // uses.
            SystemBarStyle.BLACK -> darkColorScheme(
                primary = accent,
                onPrimary = ThemeColors.shade(accent, -0.3f),
                primaryContainer = accent,
                onPrimaryContainer = ThemeColors.onAccent,
                secondary = accent,
                onSecondary = ThemeColors.shade(accent, -0.4f),
                secondaryContainer = accent,
                onSecondaryContainer = ThemeColors.onAccent,
                tertiary = accent,
                onTertiary = ThemeColors.shade(accent, -0.5f),
                tertiaryContainer = accent,
                onTertiaryContainer = ThemeColors.onAccent,
                background = ThemeColors.blackBackground,
                onBackground = ThemeColors.onAccent,
                surface = ThemeColors.blend(0.05f, ThemeColors.blackBackground, accent),
                onSurface = ThemeColors.onAccent,
                surfaceVariant = ThemeColors.blend(0.06f, ThemeColors.blackBackground, accent),
                onSurfaceVariant = ThemeColors.onAccent,
            )
        }
    }

    val view = LocalView.current
    // Preview tools run in edit mode; outside it the view's context is cast straight to Activity,
    // so this composable must be hosted in an Activity.
    if (!view.isInEditMode) {
        val activity = view.context as Activity
        @Suppress("DEPRECATION")
        SideEffect {
            activity.window.statusBarColor = colorScheme.background.toArgb()
            val window = activity.window
            // Dark icons are requested only for LIGHT; DARK and BLACK both keep light icons on
            // their dark status bar.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                baseSystemBarStyle == SystemBarStyle.LIGHT
        }
    }

    // Only the exact strings "ltr" and "rtl" force a direction; any other value leaves every text
    // style with Unspecified direction.
    val textDirection = when (app.getTranslation().bundle.getString("direction")) {
        "ltr" -> TextDirection.Ltr
        "rtl" -> TextDirection.Rtl
        else -> TextDirection.Unspecified
    }
    // A font name that is not a key in AppFonts.fonts falls back to AppFonts.defaultFont.
    val fontFamily = (AppFonts.fonts[fontName] ?: AppFonts.defaultFont).fontFamily()

    // Starting from Material's default styles keeps their sizes, weights and line heights; only
    // the font family and text direction are replaced, in all fifteen styles.
    val defaultTypography = Typography()
    val typography = Typography(
        displayLarge = defaultTypography.displayLarge.copy(fontFamily = fontFamily, textDirection = textDirection),
        displayMedium = defaultTypography.displayMedium.copy(fontFamily = fontFamily, textDirection = textDirection),
        displaySmall = defaultTypography.displaySmall.copy(fontFamily = fontFamily, textDirection = textDirection),
        headlineLarge = defaultTypography.headlineLarge.copy(fontFamily = fontFamily, textDirection = textDirection),
        headlineMedium = defaultTypography.headlineMedium.copy(fontFamily = fontFamily, textDirection = textDirection),
        headlineSmall = defaultTypography.headlineSmall.copy(fontFamily = fontFamily, textDirection = textDirection),
        titleLarge = defaultTypography.titleLarge.copy(fontFamily = fontFamily, textDirection = textDirection),
        titleMedium = defaultTypography.titleMedium.copy(fontFamily = fontFamily, textDirection = textDirection),
        titleSmall = defaultTypography.titleSmall.copy(fontFamily = fontFamily, textDirection = textDirection),
        bodyLarge = defaultTypography.bodyLarge.copy(fontFamily = fontFamily, textDirection = textDirection),
        bodyMedium = defaultTypography.bodyMedium.copy(fontFamily = fontFamily, textDirection = textDirection),
        bodySmall = defaultTypography.bodySmall.copy(fontFamily = fontFamily, textDirection = textDirection),
        labelLarge = defaultTypography.labelLarge.copy(fontFamily = fontFamily, textDirection = textDirection),
        labelMedium = defaultTypography.labelMedium.copy(fontFamily = fontFamily, textDirection = textDirection),
        labelSmall = defaultTypography.labelSmall.copy(fontFamily = fontFamily, textDirection = textDirection),
    )

    MaterialTheme(colorScheme = colorScheme, typography = typography) {
        // Scale display density and font size by the user's settings
        CompositionLocalProvider(
            LocalDensity provides Density(
                LocalDensity.current.density * displayScale,
                LocalDensity.current.fontScale * fontScale,
            ),
        ) {
            // Content sees the scaled density. For example, a device density of 2.625 with
            // displayScale 1.2 gives 3.15 px per dp, so 100.dp draws as 315 px. A system fontScale
            // of 1.0 with a setting of 1.15 gives 1.15.
            content()
        }
    }
}

/**
 * The `when` must cover every ThemeMode, so a new mode will not compile without a branch here.
 * SYSTEM_BLACK differs from SYSTEM only by choosing BLACK in dark mode, and the fixed modes ignore
 * the flag.
 */
fun ThemeMode.systemBarStyle(isSystemInDarkTheme: Boolean): SystemBarStyle = when (this) {
    ThemeMode.SYSTEM -> if (isSystemInDarkTheme) SystemBarStyle.DARK else SystemBarStyle.LIGHT
    ThemeMode.SYSTEM_BLACK -> if (isSystemInDarkTheme) SystemBarStyle.BLACK else SystemBarStyle.LIGHT
    ThemeMode.LIGHT -> SystemBarStyle.LIGHT
    ThemeMode.DARK -> SystemBarStyle.DARK
    ThemeMode.BLACK -> SystemBarStyle.BLACK
}
