/*
 * Draws the filled expand-more icon at 32dp with a null content description, so accessibility
 * services treat it as decorative; the operator invoke lets callers write RowCollapseIconLambda().
 */
package app.nowplaying

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RowCollapseIconLambda {
    @Composable
    operator fun invoke() {
            // Uses the same arguments as AppBarCollapseIconLambda, including the 32f.
            Icon(
                Icons.Filled.ExpandMore,
                null,
                Modifier.size(32.dp),
            )
    }
}
