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

    /** Library scan: only folders under includedFolders (all when empty), none under excludedFolders. */
    val includedFolders = Setting.stringSet(sharedPreferences, "whitelist_folders", emptySet())
    val excludedFolders = Setting.stringSet(sharedPreferences, "blacklist_folders", Defaults.defaultFolders)
    /** Library scan: only paths that this pattern finds (all when unset). */
    val scanFilterRegex = Setting.optionalString(sharedPreferences, "scan_filter_regex")
    /** Separators that split the artist and genre tags into names. */
    val artistSeparators = Setting.stringSet(sharedPreferences, "artist_tag_separators", Defaults.separators)
    val genreSeparators = Setting.stringSet(sharedPreferences, "genre_tag_separators", Defaults.listSeparators)

    /** Sort order and reverse of the library's songs page, and the reverse flags of album and playlist songs. */
    val librarySongSortBy = Setting.enum(sharedPreferences, "last_used_songs_sort_by", Defaults.titleSort)
    val librarySongSortReverse = Setting.boolean(sharedPreferences, "last_used_songs_sort_reverse", false)
    val albumSongsSortReverse = Setting.boolean(sharedPreferences, "last_used_album_songs_sort_reverse", false)
    val playlistSongsSortReverse = Setting.boolean(sharedPreferences, "last_used_playlist_songs_sort_reverse", false)

    /** The home page shown now. */
    val currentTab = MutableStateFlow(visibleTabs.value.first())

    fun getThemeColors(): ThemeMode = themeMode.value
}
