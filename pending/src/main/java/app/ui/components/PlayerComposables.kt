package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composable lambdas shared by the player components. */
internal object PlayerComposables {
    // Icon drawn with the modifier passed in by the caller
    val composableModifierLambda = @Composable { modifier: Modifier ->
        IconDisplay.display(
            icon = WebIcons.current,
            modifier = modifier
        )
    }
}
