package app.ui.screens

import app.navigation.ViewContext
import app.theme.ThemeMode

class SaveThemeModeAction(
    val container: ViewContext
) : (ThemeMode) -> Unit {
    override fun invoke(mode: ThemeMode) {
        val settings = container.app.settings
        val editor = settings.getSharedPreferences().edit()
        editor.putString("theme_mode", mode.name)
        editor.apply()

        // Publishes the mode read back after the write, not mode itself.
        settings.themeMode.value = settings.getSharedPreferences().getString("theme_mode", null)?.let { ThemeMode.valueOf(it) } ?: mode
    }
}
