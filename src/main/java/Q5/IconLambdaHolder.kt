/*
 * Holds one composable that draws the filled play arrow with no content description, sized and
 * placed by the caller's modifier.
 */
package Q5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object IconLambdaHolder {

    val playIconLambda: (@Composable (Modifier) -> Unit) = @Composable { modifier ->
        Icon(Icons.Filled.PlayArrow, null, modifier)
    }
}
