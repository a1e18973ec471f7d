package i18n.translate

import app.ignition.LanraLiaViewModel
import app.ignition.SetTranslationCallback
import com.lanralia.music.downloader.R
import org.json.JSONObject

/**
 * Loads the strings file (res/raw/<locale>.json) of the locale setting, English where the locale
 * has none, and reloads it whenever the setting changes.
 */
class TranslationLoader(private val lanraLia: LanraLiaViewModel) {

    fun getPayload(): TranslationPayload {
        val context = lanraLia.getAppContext()
        val resources = context.resources
        val id = resources.getIdentifier(lanraLia.settings.locale.value, "raw", context.packageName)
        val text = resources.openRawResource(if (id != 0) id else R.raw.en).bufferedReader().use { it.readText() }
        return TranslationPayload(JSONObject(text))
    }

    suspend fun onChange(callback: (TranslationPayload) -> Unit) {
        lanraLia.settings.locale.collect(TranslatorChangeListener<String>(SetTranslationCallback(callback), this))
    }
}
