package Q5

import V.x1_2
import kotlin.jvm.internal.Lambda

/**
 * Same mapping as PlaylistTitleText: reads translatedText.value on each call.
 */
class PlaylistSummaryText(
    @JvmField val translatedText: x1_2<out List<String>>,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = T5.m_2.b(translatedText.value)
}
