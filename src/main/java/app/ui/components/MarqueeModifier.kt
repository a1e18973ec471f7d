/*
 * Adds the Compose basic marquee to a modifier, so content too wide for its space scrolls
 * horizontally.
 */
package app.ui.components

import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier

object MarqueeModifier : (Modifier) -> Modifier {
    override fun invoke(mod: Modifier): Modifier {
        return mod.basicMarquee()
    }
}
