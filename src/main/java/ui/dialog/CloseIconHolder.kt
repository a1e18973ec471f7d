/*
 * Holds one shared composable that draws the default close icon with 12 dp padding and a null
 * content description, which marks it as decorative.
 */
package ui.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CloseIconHolder {
    val iconContent: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            null,
            modifier = Modifier.padding(12.dp)
        )
    }
}
