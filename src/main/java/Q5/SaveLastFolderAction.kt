/*
 * Stores a folder path's segments in shared preferences, joined with "/", then updates the
 * observable last-used-folder state by reading the path back.
 */
package Q5

import app.navigation.ViewContext
import androidx.core.content.edit

class SaveLastFolderAction(val context: ViewContext) : (List<String>) -> Unit {

    override fun invoke(path: List<String>) {
        val settings = context.app.settings
        settings.getSharedPreferences().edit {
            putString("last_used_folder_path", path.joinToString(separator = "/"))
        }
        settings.lastUsedFolderPathState.value = settings.getLastUsedFolderPath()
    }
}
