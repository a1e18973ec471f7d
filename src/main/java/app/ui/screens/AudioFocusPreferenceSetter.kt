package app.ui.screens

import app.navigation.ViewContext

internal class AudioFocusPreferenceSetter(private val host: ViewContext) : (Boolean) -> Unit {

	override fun invoke(value: Boolean) {

		val settings = host.app.settings
		// The stored value is read back with a default of true, and that result is published.
		settings.getSharedPreferences().edit().putBoolean("require_audio_focus", value).apply()
		settings.requireAudioFocus.value = settings.getSharedPreferences().getBoolean("require_audio_focus", true)
	}
}
