/*
 * Draws a short tip heading with default styling, shared through one companion instance.
 */
package Q5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TipText(arity: Int) {

    @Composable
    operator fun invoke() {
        Text("\uD83D\uDC4B Tip")
    }

    companion object {
        @JvmField
        val instance: TipText = TipText(2)
    }
}
