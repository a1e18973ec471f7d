/*
 * Builds the intent that asks the system for an effects panel tied to one audio session, and reads
 * nothing back.
 */
package app.radio

import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system's audio effects (equalizer) panel for the player's audio session. */
class AudioEffectsContract(private val audioSessionId: Int) : ActivityResultContract<Unit, Unit>() {
    /**
     * The extras name the session, this app's package and music content, so the panel knows which
     * audio it adjusts.
     */
    override fun createIntent(context: Context, input: Unit) =
        Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
            .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId)
            .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
            .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)

    /**
     * The result type is Unit, so resultCode and intent are ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {}
}
