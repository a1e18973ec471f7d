/*
 * Appends a fill-max-width step to the given modifier and returns the chain.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

fun FillWidthModifier(modifier: Modifier): Modifier {
    return modifier.fillMaxWidth()
}
