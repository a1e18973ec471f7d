package app.ui.screens

import app.navigation.ViewContext
import kotlinx.coroutines.Job

class SaveWhitelistFoldersAction(
    val container: ViewContext,
    val onSaved: () -> Job
) : (Set<String>) -> Unit {
    override fun invoke(folders: Set<String>) {
        val settings = container.app.settings
        val editor = settings.getSharedPreferences().edit()
        editor.putStringSet("whitelist_folders", folders)
        editor.apply()

        // Read back after apply(). A null result falls back to the setting's default (no folders).
        val result = settings.getSharedPreferences().getStringSet("whitelist_folders", null)
            ?: settings.includedFolders.default

        settings.includedFolders.value = result
        onSaved()
    }
}
