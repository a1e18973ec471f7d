package Q5

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/**
 * Reads translatedText.value on every call, then copies that list.
 */
class PlaylistTitleText(
    @JvmField val translatedText: State<out List<String>>,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = translatedText.value.toList()
}
