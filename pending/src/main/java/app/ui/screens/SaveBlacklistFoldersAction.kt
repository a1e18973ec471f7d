package app.ui.screens

import app.navigation.ViewContext
import app.lanralia.Defaults
import app.lanralia.SettingsNotifier

class SaveBlacklistFoldersAction(
    val container: ViewContext,
    val onSaved: () -> t6.o0_2
) : (Set<String>) -> Unit {
    override fun invoke(folders: Set<String>) {
        val s = container.app.settings
        val editor = s.preferences().edit()
        editor.putStringSet("blacklist_folders", folders)
        editor.apply()

        // apply() updates the in-memory preferences at once, so this read sees folders. A null
        // result falls back to Defaults.MUSIC_FOLDERS.
        val s0 = s.preferences().getStringSet("blacklist_folders", null)
        val set = s0 ?: Defaults.MUSIC_FOLDERS

        SettingsNotifier.publish(s.blacklistFolders, set)
        onSaved()
    }
}
