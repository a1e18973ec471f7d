/*
 * Draws the fixed "Paste Link" label; with no scope parameter it fits any composable slot.
 */
package Q5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class PasteLinkText(arity: Int) {

    @Composable
    operator fun invoke() {
        Text("Paste Link")
    }

    companion object {
        @JvmField
        val instance: PasteLinkText = PasteLinkText(2)
    }
}
