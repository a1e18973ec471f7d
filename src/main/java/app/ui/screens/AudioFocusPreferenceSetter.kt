package app.ui.screens

import app.navigation.ViewContext

internal class AudioFocusPreferenceSetter(private val host: ViewContext) : (Boolean) -> Unit {

	override fun invoke(value: Boolean) {

		val context = host.app.settings
		// The stored value is read back with a default of true, and that result is published.
		context.getSharedPreferences().edit().putBoolean("require_audio_focus", value).apply()
		context.requireAudioFocus.value = context.getSharedPreferences().getBoolean("require_audio_focus", true)
	}
}
