package app.ui.screens

import app.navigation.ViewContext
import app.lanralia.Defaults
import app.lanralia.SettingsNotifier

class SaveWhitelistFoldersAction(
    val container: ViewContext,
    val onSaved: () -> t6.o0_2
) : (Set<String>) -> Unit {
    override fun invoke(folders: Set<String>) {
        val s = container.app.settings
        val editor = s.preferences().edit()
        editor.putStringSet("whitelist_folders", folders)
        editor.apply()

        // Read back after apply(). A null result falls back to Defaults.pathStyle, not the
        // MUSIC_FOLDERS default that the blacklist action uses.
        val result = s.preferences().getStringSet("whitelist_folders", null)
            ?: Defaults.pathStyle

        SettingsNotifier.publish(s.whitelistFolders, result)
        onSaved()
    }
}
