package Q5

import E5.updateValue
import N5.ViewContext
import androidx.core.content.edit

class SaveLastFolderAction(val context: ViewContext) : (List<String>) -> Unit {

    override fun invoke(path: List<String>) {
        val settings = context.app.settings
        settings.getSharedPreferences().edit {
            putString("last_used_folder_path", path.joinToString(separator = "/"))
        }
        // Reads the stored path back after the write so the state matches what was saved.
        updateValue(settings.lastUsedFolderPathState, settings.getLastUsedFolderPath())
    }
}
