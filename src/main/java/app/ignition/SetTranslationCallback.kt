package app.ignition

import i18n.translate.TranslationPayload

/**
 * Hands a loaded translation to its receiver.
 */
class SetTranslationCallback(private val receiver: (TranslationPayload) -> Unit) : (TranslationPayload) -> Unit {
    override fun invoke(payload: TranslationPayload) = receiver(payload)
}
