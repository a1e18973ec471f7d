package app.ui.screens

import app.navigation.ViewContext
import app.lanralia.SettingsNotifier
import app.theme.ThemeMode

class SaveThemeModeAction(
    val container: ViewContext
) : (ThemeMode) -> Unit {
    override fun invoke(mode: ThemeMode) {
        val s = container.app.settings
        val editor = s.preferences().edit()
        editor.putString("theme_mode", mode.name)
        editor.apply()

        // Publishes what readThemeMode() returns after the write, not mode itself.
        SettingsNotifier.publish(s.themeMode, s.readThemeMode())
    }
}
