package app.ui.screens

import app.navigation.ViewContext
import app.lanralia.Defaults
import kotlinx.coroutines.Job

class SaveBlacklistFoldersAction(
    val container: ViewContext,
    val onSaved: () -> Job
) : (Set<String>) -> Unit {
    override fun invoke(folders: Set<String>) {
        val s = container.app.settings
        val editor = s.getSharedPreferences().edit()
        editor.putStringSet("blacklist_folders", folders)
        editor.apply()

        // apply() updates the in-memory preferences at once, so this read sees folders. A null
        // result falls back to Defaults.defaultFolders.
        val s0 = s.getSharedPreferences().getStringSet("blacklist_folders", null)
        val set = s0 ?: Defaults.defaultFolders

        s.excludedFolders.value = set
        onSaved()
    }
}
