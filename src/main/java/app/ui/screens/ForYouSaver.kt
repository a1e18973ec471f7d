package app.ui.screens

import app.navigation.ViewContext
import app.lanralia.LibraryTabNameMapper
import app.library.LibraryTab

class ForYouSaver(private val viewModel: ViewContext) {
    operator fun invoke(contents: Set<LibraryTab>) {
        val preferences = viewModel.app.settings
        val prefs = preferences.getSharedPreferences()
        val editor = prefs.edit()
        // Each entry is mapped by LibraryTabNameMapper before the entries are joined with commas.
        val joined =
            contents.joinToString(separator = ",", transform = LibraryTabNameMapper)
        editor.putString("for_you_contents", joined)
        editor.apply()
        // Runs after apply, which updates the in-memory preferences at once.
        preferences.forYouContents.value = contents
    }
}
