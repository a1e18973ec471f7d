package app.ui.screens

import app.navigation.ViewContext

class FadePlaybackToggle(
    private val viewModel: ViewContext,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val preferences = viewModel.app.settings
        val prefs = preferences.getSharedPreferences()
        val editor = prefs.edit()
        // This key must match the one read back below. apply updates memory at once, so the read
        // sees the new value.
        editor.putBoolean("fade_playback", enabled)
        editor.apply()
        // Read back the stored value so the state mirrors what was persisted.
        val actual = prefs.getBoolean("fade_playback", false)
        preferences.fadePlayback.value = actual
    }
}
