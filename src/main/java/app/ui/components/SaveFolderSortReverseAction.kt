/*
 * Saves the folder reverse-sort flag to shared preferences, then loads it back into observable
 * state.
 */
package app.ui.components

import app.navigation.ViewContext

class SaveFolderSortReverseAction(private val context: ViewContext) : (Boolean) -> Unit {
    override fun invoke(reverse: Boolean) {
        val searchHook = context.app.settings
        searchHook.getSharedPreferences().edit()
            .putBoolean("last_used_folder_sort_reverse", reverse).apply()
        // apply() has already updated the in-memory preferences, so this read returns the value
        // just written.
        searchHook.folderSortReverse.value =
            searchHook.getSharedPreferences().getBoolean("last_used_folder_sort_reverse", false)
    }
}
