/*
 * Two composable lambdas that draw decorative Material icons with a caller-supplied Modifier;
 * contentDescription is null, so accessibility services skip them.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val playIconWithModifier = (@Composable { modifier: Modifier ->
    Icon(
        imageVector = Icons.Filled.PlayArrow,
        contentDescription = null,
        modifier = modifier
    )
})

/**
 * Unlike the play icon, which keeps the default content tint, this one is tinted with the theme's
 * primary color.
 */
val favoriteIconWithModifier = (@Composable { modifier: Modifier ->
    Icon(
        imageVector = Icons.Filled.Favorite,
        contentDescription = null,
        modifier = modifier,
        tint = MaterialTheme.colorScheme.primary
    )
})
