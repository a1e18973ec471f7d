/*
 * Holds a reusable composable lambda drawing a filled circle icon with 12 dp padding and no
 * content description, marking it decorative for accessibility.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedCircleIcon {

    val contentLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Circle, null, Modifier.padding(12.dp))
    }

}
