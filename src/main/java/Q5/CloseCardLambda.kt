/*
 * Draws a "Close" label centered across the full width of a column slot, reached through one
 * shared companion instance.
 */
package Q5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

class CloseCardLambda(arity: Int) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Full-width box centering the label
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // TextAlign.Center centers lines only within the text's own width; the box's Center
            // alignment is what places the text node mid-row.
            Text("Close", textAlign = TextAlign.Center)
        }
    }

    companion object {
        @JvmField
        val instance: CloseCardLambda = CloseCardLambda(3)
    }
}
