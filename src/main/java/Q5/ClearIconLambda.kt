/*
 * Draws the outlined cancel icon at 24dp with the content description "clear", reached through one
 * shared companion instance.
 */
package Q5

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ClearIconLambda(arity: Int) {

    @Composable
    operator fun invoke() {
        // The outlined cancel icon, drawn at size 24, matching its 24 by 24 space.
        Icon(Icons.Outlined.Cancel, "clear", Modifier.size(24.dp))
    }

    companion object {
        @JvmField
        val instance: ClearIconLambda = ClearIconLambda(2)
    }
}
