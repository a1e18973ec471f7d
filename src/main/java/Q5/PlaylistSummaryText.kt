/*
 * Returns a fresh copy of the current translated-text list on every call.
 */
package Q5

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class PlaylistSummaryText(
    @JvmField val translatedText: State<out List<String>>,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = translatedText.value.toList()
}
