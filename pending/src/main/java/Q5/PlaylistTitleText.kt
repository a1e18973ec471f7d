package Q5

import V.x1_2
import kotlin.jvm.internal.Lambda

/**
 * Reads translatedText.value on every call, then maps that list through T5.m_2.b.
 */
class PlaylistTitleText(
    @JvmField val translatedText: x1_2<out List<String>>,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = T5.m_2.b(translatedText.value)
}
