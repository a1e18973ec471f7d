package app.ui.screens

import app.navigation.ViewContext
import app.lanralia.AudioFocusController
import app.lanralia.setPreferenceBoolean

internal class AudioFocusPreferenceSetter(private val host: ViewContext) : (Boolean) -> Unit {

	override fun invoke(value: Boolean) {

		val context = host.app.player
		// The stored value is read back with a default of true, and that result goes to
		// AudioFocusController.
		AudioFocusController.update(context.requireAudioFocus, context.setPreferenceBoolean("require_audio_focus", value).getBoolean("require_audio_focus", true))
	}
}
