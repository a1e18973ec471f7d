/*
 * Saves a list of genre separators as a string set in shared preferences, reads it back into the
 * genreSeparators state, then calls onSaved.
 */
package app.ui.screens

import kotlinx.coroutines.Job
import app.navigation.ViewContext
import app.lanralia.Defaults

class GenreSeparatorsSaver(
    private val container: ViewContext,
    private val onSaved: () -> Job
) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {

        val prefs = container.app.settings

        val preferences = prefs.getSharedPreferences()
        val editor = preferences.edit()
        // toSet drops duplicates and order, so a list like [";", ";", "/"] is stored as two
        // entries.
        editor.putStringSet("genre_tag_separators", it.toSet())
        editor.apply()

        // apply updates the in-memory preferences at once, so this read returns the set just
        // written; the default set is used only on null.
        val stored = prefs.getSharedPreferences().getStringSet("genre_tag_separators", null)
        val result =
            stored ?: Defaults.genreSeparators

        prefs.genreSeparators.value = result

        onSaved()
    }
}
