package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Web
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composable lambdas shared by the player components. */
internal object PlayerComposables {
    // Icon drawn with the modifier passed in by the caller
    val webIcon = @Composable { modifier: Modifier ->
        Icon(
            imageVector = Icons.Filled.Web,
            contentDescription = null,
            modifier = modifier
        )
    }
}
