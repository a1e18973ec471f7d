package app.ui.screens

import app.navigation.ViewContext
import app.lanralia.Defaults
import kotlinx.coroutines.Job

class SaveBlacklistFoldersAction(
    val container: ViewContext,
    val onSaved: () -> Job
) : (Set<String>) -> Unit {
    override fun invoke(folders: Set<String>) {
        val settings = container.app.settings
        val editor = settings.getSharedPreferences().edit()
        editor.putStringSet("blacklist_folders", folders)
        editor.apply()

        // apply() updates the in-memory preferences at once, so this read sees folders. A null
        // result falls back to Defaults.defaultFolders.
        val stored = settings.getSharedPreferences().getStringSet("blacklist_folders", null)
        val set = stored ?: Defaults.defaultFolders

        settings.excludedFolders.value = set
        onSaved()
    }
}
