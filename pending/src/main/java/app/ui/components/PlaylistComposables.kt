package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Decorative icon: a null contentDescription leaves it out of accessibility announcements.
 */
val sortIconLambda = (@Composable { modifier: Modifier ->
    Icon(
        imageVector = P.Y_2.a(),
        contentDescription = null,
        modifier = modifier
    )
}) as @Composable (Modifier) -> Unit

/**
 * The tint is read from a composition local's current value, so it follows the enclosing provider.
 */
val sortTextLambda = (@Composable { modifier: Modifier ->
    Icon(
        imageVector = P.G_2.a(),
        contentDescription = null,
        modifier = modifier,
        tint = S.L_2.a_5.current.a
    )
}) as @Composable (Modifier) -> Unit
