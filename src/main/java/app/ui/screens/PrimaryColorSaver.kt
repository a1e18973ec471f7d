/*
 * Stores the picked hue's name under primary_color and copies the value read back into the
 * accentColor state.
 */
package app.ui.screens

import app.navigation.ViewContext
import app.theme.ColorHue

class PrimaryColorSaver(
    private val container: ViewContext
) : (ColorHue) -> Unit {

    override fun invoke(value: ColorHue) {

        val prefs = container.app.settings
        val name = value.name

        val preferences = prefs.getSharedPreferences()
        val editor = preferences.edit()
        editor.putString("primary_color", name)
        editor.apply()

        // If the read-back gives null, the name just saved is used directly.
        prefs.accentColor.value = prefs.getSharedPreferences().getString("primary_color", null) ?: name
    }
}
