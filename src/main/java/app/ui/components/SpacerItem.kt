/*
 * Draws a horizontal divider with space above it.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

class SpacerItem(
 private val spacing: androidx.compose.ui.unit.Dp
) {
 @Composable
 operator fun invoke(lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope) {
  // The spacing value is applied as top padding.
  HorizontalDivider(modifier = androidx.compose.ui.Modifier.padding(top = spacing))
 }
}
