package app.lanralia

import android.content.Context
import android.content.SharedPreferences
import app.ignition.LanraLiaViewModel
import app.theme.AccentColors
import app.theme.AppFonts
import app.theme.ThemeMode
import app.ui.screens.TabVisibility
import app.ui.screens.VisibleTab
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's settings, each kept in the "settings" preferences.
 */
class SearchHook(lanraLia: LanraLiaViewModel) {
    private val sharedPreferences: SharedPreferences =
        lanraLia.getAppContext().getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    val locale = Setting.string(sharedPreferences, "locale", "en")
    val themeMode = Setting.enum(sharedPreferences, "theme_mode", Defaults.themeMode)
    val useMaterialYou = Setting.boolean(sharedPreferences, "material_you", true)
    val accentColor = Setting.string(sharedPreferences, "primary_color", AccentColors.defaultColor.name)
    val font = Setting.string(sharedPreferences, "font", AppFonts.defaultFont.name)
    val fontScale = Setting.float(sharedPreferences, "font_scale", 1f)
    val contentScale = Setting.float(sharedPreferences, "content_scale", 1f)
    val visibleTabs = Setting.enumSet(sharedPreferences, "visible_tabs", Defaults.visibleTabs)
    val tabVisibility = Setting.enum(sharedPreferences, "tab_visibility", Defaults.tabVisibility)

    /** The home page shown now. */
    val currentTab = MutableStateFlow(visibleTabs.value.first())

    fun getThemeColors(): ThemeMode = themeMode.value
}
