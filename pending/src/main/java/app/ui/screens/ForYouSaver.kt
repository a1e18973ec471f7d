package app.ui.screens

import app.navigation.ViewContext
import app.playlist.Defaults
import app.lanralia.GenreNameMapper

class ForYouSaver(private val viewModel: ViewContext) {
    operator fun invoke(contents: Set<String>) {
        val preferences = viewModel.app.preferences
        val prefs = preferences.sharedPreferences()
        val editor = prefs.edit()
        // Each entry is mapped by GenreNameMapper before the entries are joined with commas.
        val joined =
            contents.joinToString(separator = ",", transform = GenreNameMapper)
        editor.putString("for_you_contents", joined)
        editor.apply()
        // Runs after apply, which updates the in-memory preferences at once, so forYouContents()
        // returns the new list.
        Defaults.update(preferences.forYouContentsState, preferences.forYouContents())
    }
}
